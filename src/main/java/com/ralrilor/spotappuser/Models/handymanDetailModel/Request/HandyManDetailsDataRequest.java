/*
 * Carries a single integer id for a request; the only constructor takes that id, so Java supplies
 * no no-argument constructor.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Request;

public class HandyManDetailsDataRequest {

    public HandyManDetailsDataRequest(int handyManId) {
        HandyManId = handyManId;
    }

    private int HandyManId;

    public int getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(int handyManId) {
        HandyManId = handyManId;
    }

    @Override
    public String toString() {
        return "ClassPojo [HandyManId = " + HandyManId + "]";
    }
}

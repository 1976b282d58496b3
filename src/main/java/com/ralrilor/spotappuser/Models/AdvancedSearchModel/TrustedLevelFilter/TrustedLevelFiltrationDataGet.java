/*
 * Describes one trusted level by English name, Arabic name and id. Unlike the language and
 * nationality entries it has no chosen flag and a single constructor, so all three values are
 * passed at creation, though each can be replaced later by its setter.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.TrustedLevelFilter;

public class TrustedLevelFiltrationDataGet {

    private String HandyManTrustedLevelNameEn;

    private String HandyManTrustedLevelNameAr;

    private String HandyManTrustedLevelId;

    /**
     * Argument order is English name, Arabic name, id, all strings, so a swap compiles but stores
     * values in the wrong fields.
     */
    public TrustedLevelFiltrationDataGet(String handyManTrustedLevelNameEn, String handyManTrustedLevelNameAr, String handyManTrustedLevelId) {
        HandyManTrustedLevelNameEn = handyManTrustedLevelNameEn;
        HandyManTrustedLevelNameAr = handyManTrustedLevelNameAr;
        HandyManTrustedLevelId = handyManTrustedLevelId;
    }

    public String getHandyManTrustedLevelNameEn ()
    {
        return HandyManTrustedLevelNameEn;
    }

    public void setHandyManTrustedLevelNameEn (String HandyManTrustedLevelNameEn)
    {
        this.HandyManTrustedLevelNameEn = HandyManTrustedLevelNameEn;
    }

    public String getHandyManTrustedLevelNameAr ()
    {
        return HandyManTrustedLevelNameAr;
    }

    public void setHandyManTrustedLevelNameAr (String HandyManTrustedLevelNameAr)
    {
        this.HandyManTrustedLevelNameAr = HandyManTrustedLevelNameAr;
    }

    public String getHandyManTrustedLevelId() {
        return HandyManTrustedLevelId;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without this.
     */
    public void setHandyManTrustedLevelId(String handyManTrustedLevelId) {
        HandyManTrustedLevelId = handyManTrustedLevelId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [HandyManTrustedLevelNameEn = "+HandyManTrustedLevelNameEn+", HandyManTrustedLevelNameAr = "+HandyManTrustedLevelNameAr+", HandyManTrustedLevelId = "+HandyManTrustedLevelId+"]";
    }
}

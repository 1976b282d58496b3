/*
 * Holds one address id string, AdressId, with a getter, a setter and a toString that prints it.
 */
package com.ralrilor.spotappuser.Models.RemoveAddressModel;

public class RemoveAddressDataRequest {

	private String AdressId;

	public String getAdressId ()
	{
		return AdressId;
	}

	public void setAdressId (String AdressId)
	{
		this.AdressId = AdressId;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [AdressId = "+AdressId+"]";
	}
}

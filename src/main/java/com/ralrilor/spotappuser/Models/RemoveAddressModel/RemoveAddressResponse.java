/*
 * Holds two result message strings, a result code and a data value, all plain strings, with
 * getters, setters and a toString that lists all four fields.
 */
package com.ralrilor.spotappuser.Models.RemoveAddressModel;

public class RemoveAddressResponse {

	private String resultmessagear;

	private String resultmessageen;

	/**
	 * data is a single String here, whereas NationalityModel holds an array in the same place, so
	 * the two envelopes are not interchangeable.
	 */
	private String data;

	private String resultcode;

	public String getResultmessagear ()
	{
		return resultmessagear;
	}

	public void setResultmessagear (String resultmessagear)
	{
		this.resultmessagear = resultmessagear;
	}

	public String getResultmessageen ()
	{
		return resultmessageen;
	}

	public void setResultmessageen (String resultmessageen)
	{
		this.resultmessageen = resultmessageen;
	}

	public String getData ()
	{
		return data;
	}

	public void setData (String data)
	{
		this.data = data;
	}

	public String getResultcode ()
	{
		return resultcode;
	}

	public void setResultcode (String resultcode)
	{
		this.resultcode = resultcode;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
	}
}

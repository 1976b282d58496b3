/*
 * Carries a request envelope made of a data string plus fields describing the calling device and
 * the service user. Each field is set through a setter and read back unchanged, and nothing here
 * builds or validates the data string.
 */
package com.ralrilor.spotappuser.Models.hoursModel;

public class HoursModelRequest {
    private String data;
    /**
     * Primitive int, so it reads 0 until setDevicetype is called, unlike the String fields, which
     * start as null.
     */
    private int devicetype;
    private String devicetoken;
    private String ipaddress;
    private String osversion;
    private String webserviceuser;

    public String getData ()
    {
        return data;
    }

    public void setData (String data)
    {
        this.data = data;
    }

    public int getDevicetype ()
    {
        return devicetype;
    }

    public void setDevicetype (int devicetype)
    {
        this.devicetype = devicetype;
    }

    public String getDevicetoken ()
    {
        return devicetoken;
    }

    public void setDevicetoken (String devicetoken)
    {
        this.devicetoken = devicetoken;
    }

    public String getIpaddress ()
    {
        return ipaddress;
    }

    public void setIpaddress (String ipaddress)
    {
        this.ipaddress = ipaddress;
    }

    public String getOsversion ()
    {
        return osversion;
    }

    public void setOsversion (String osversion)
    {
        this.osversion = osversion;
    }

    public String getWebserviceuser ()
    {
        return webserviceuser;
    }

    public void setWebserviceuser (String webserviceuser)
    {
        this.webserviceuser = webserviceuser;
    }

    /**
     * Prints every field in declaration order, with devicetype as a number, so the full envelope
     * can be checked in a log.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [data = "+data+", devicetype = "+devicetype+", devicetoken = "+devicetoken+", ipaddress = "+ipaddress+", osversion = "+osversion+", webserviceuser = "+webserviceuser+"]";
    }
}

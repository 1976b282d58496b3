/*
 * Request envelope for fetching settings: a data field plus device type, device token, IP address,
 * OS version and web service user, each with a plain getter and setter. It has the same device
 * fields as ResultsRequest, but its data is a plain String rather than a nested object.
 */
package com.ralrilor.spotappuser.Models.SettingsModel;

public class SettingRequest
{
    private String data;

    /**
     * An int, so it reads 0 until setDevicetype is called, while the String fields stay null.
     */
    private int devicetype;

    private String devicetoken;

    private String ipaddress;

    private String osversion;

    private String webserviceuser;

    public String  getData ()
    {
        return data;
    }

    public void setData (String data)
    {
        this.data = data;
    }

    public int  getDevicetype ()
    {
        return devicetype;
    }

    public void setDevicetype (int devicetype)
    {
        this.devicetype = devicetype;
    }

    public String  getDevicetoken ()
    {
        return devicetoken;
    }

    public void setDevicetoken (String devicetoken)
    {
        this.devicetoken = devicetoken;
    }

    public String  getIpaddress ()
    {
        return ipaddress;
    }

    public void setIpaddress (String ipaddress)
    {
        this.ipaddress = ipaddress;
    }

    public String  getOsversion ()
    {
        return osversion;
    }

    public void setOsversion (String osversion)
    {
        this.osversion = osversion;
    }

    public String  getWebserviceuser ()
    {
        return webserviceuser;
    }

    public void setWebserviceuser (String webserviceuser)
    {
        this.webserviceuser = webserviceuser;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [data = "+data+", devicetype = "+devicetype+", devicetoken = "+devicetoken+", ipaddress = "+ipaddress+", osversion = "+osversion+", webserviceuser = "+webserviceuser+"]";
    }
}

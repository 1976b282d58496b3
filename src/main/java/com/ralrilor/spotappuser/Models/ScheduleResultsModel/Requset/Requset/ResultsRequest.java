/*
 * Wraps the schedule filter Data with device and caller details (device type, token, IP address,
 * OS version and web service user) to form the full request envelope. Every field has a plain
 * getter and setter.
 */
package com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Requset;

public class ResultsRequest {
    /**
     * Null until setData is called, in which case toString prints "data = null" instead of the
     * nested filter values.
     */
    private Data data;

/**
 * An int, so it is 0 when never set, while the String fields below stay null.
 */
private int devicetype;

private String devicetoken;

private String ipaddress;

private String osversion;

private String webserviceuser;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getWebserviceuser() {
        return webserviceuser;
    }

    public void setWebserviceuser(String webserviceuser) {
        this.webserviceuser = webserviceuser;
    }

    @Override
    public String toString() {
        return "ClassPojo [data = "+data+", devicetype = "+devicetype+", devicetoken = "+devicetoken+", ipaddress = "+ipaddress+", osversion = "+osversion+", webserviceuser = "+webserviceuser+"]";
    }
}

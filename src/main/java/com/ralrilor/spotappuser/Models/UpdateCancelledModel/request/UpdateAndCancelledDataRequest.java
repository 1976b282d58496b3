/*
 * Bundles a job request id with a status id, and the nested CancelledRequest wraps one such pair
 * together with device type, device token, IP address, OS version and web-service user fields. A
 * caller builds the outer object through its two-argument constructor, passes it to setData, and
 * then fills in the remaining fields. Every member only stores or returns a value without any
 * checks, so null or blank strings pass through unchanged.
 */
package com.ralrilor.spotappuser.Models.UpdateCancelledModel.request;

public class UpdateAndCancelledDataRequest
{
    private String  JobRequestID;

    private String JobRequestStatusId;

    /**
     * This is the only constructor, so the outer class has no no-argument constructor, and both
     * values must be given up front; null is stored as given.
     */
    public UpdateAndCancelledDataRequest(String jobRequestId, String jobRequestStatusId) {
        JobRequestID = jobRequestId;
        JobRequestStatusId = jobRequestStatusId;
    }

    public String getJobRequestID ()
    {
        return JobRequestID;
    }

    public void setJobRequestID (String JobRequestID)
    {
        this.JobRequestID = JobRequestID;
    }

    public String getJobRequestStatusId ()
    {
        return JobRequestStatusId;
    }

    public void setJobRequestStatusId (String JobRequestStatusId)
    {
        this.JobRequestStatusId = JobRequestStatusId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [JobRequestID = "+JobRequestID+", JobRequestStatusId = "+JobRequestStatusId+"]";
    }


    /**
     * It declares no constructor, so the implicit no-argument one applies. Each field starts as
     * null except devicetype, which stays 0 until setDevicetype is called.
     */
    public static class CancelledRequest {

        private UpdateAndCancelledDataRequest data;

        private int devicetype;

        private String devicetoken;

        private String ipaddress;

        private String osversion;

        private String webserviceuser;

        public UpdateAndCancelledDataRequest getData() {
            return data;
        }

        public void setData(UpdateAndCancelledDataRequest data) {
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
        public String toString()
        {
            // Concatenating data calls its own toString, so the nested id and status id appear
            // inside this output, or the word null if setData was never called.
            return "ClassPojo [data = "+data+", devicetype = "+devicetype+", devicetoken = "+devicetoken+", ipaddress = "+ipaddress+", osversion = "+osversion+", webserviceuser = "+webserviceuser+"]";
        }

    }
}

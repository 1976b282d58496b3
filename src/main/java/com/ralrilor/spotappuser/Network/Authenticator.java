/*
 * Builds an HTTP Basic Authorization value. The username and password are joined by a colon,
 * encoded as UTF-8, turned into Base64 without line breaks and prefixed with Basic.
 */
package com.ralrilor.spotappuser.Network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Authenticator {

    private static final String API_USERNAME = "YOUR_API_USERNAME";
    private static final String API_PASSWORD = "YOUR_API_PASSWORD";
    public static String getAuthToken() {
        String Auth = Base64.encodeToString((API_USERNAME +":"+ API_PASSWORD) .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return "Basic " + Auth;
    }
}

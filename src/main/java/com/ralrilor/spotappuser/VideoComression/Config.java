/*
 * Defines one constant, the /Temp/ path segment for video compressor temporary files.
 */
package com.ralrilor.spotappuser.VideoComression;

public class Config {

    public static final String VIDEO_COMPRESSOR_TEMP_DIR = "/Temp/";
}

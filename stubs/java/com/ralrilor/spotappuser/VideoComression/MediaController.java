// Stand-in for the outside video compressor's MediaController: copies the video into the temp folder, no re-encoding.
package com.ralrilor.spotappuser.VideoComression;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaController {

    public static File cachedFile;

    private static MediaController instance;

    public static synchronized MediaController getInstance() {
        if (instance == null) instance = new MediaController();
        return instance;
    }

    public boolean convertVideo(String path) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + Config.VIDEO_COMPRESSOR_TEMP_DIR);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
        } catch (IOException e) {
            Log.e("MediaController", "convertVideo failed", e);
            return false;
        }
        cachedFile = out;
        return true;
    }
}

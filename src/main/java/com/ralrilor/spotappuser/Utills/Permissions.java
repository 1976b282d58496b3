package com.ralrilor.spotappuser.Utills;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks and requests, calls, and image compression. Callers learn the outcome of a
 * request by checking again in onResume, so the request codes are not read anywhere.
 */
public class Permissions {

    private static final int LOCATION_REQUEST_CODE = 1;
    private static final int CAMERA_GALLERY_VIDEO_REQUEST_CODE = 2;
    private static final int CALL_REQUEST_CODE = 3;

    private static final String[] cameraGalleryVideoPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    // Every compressed image is appended here; the reader clears the list when done with it.
    public static List<File> compressedImage = new ArrayList<>();

    // the image last compressed or saved, for getImageString and getImageUri
    private static File lastImage;

    public static boolean checkLocationPermission(Activity activity) {
        return isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestToAccessFineLocation(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_REQUEST_CODE);
    }

    // opens the location settings so the user can turn location on
    public static void enableLocationDirectly(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static boolean checkPermissionOnCameraAndGalleryAndVideo(Context context) {
        for (String permission : cameraGalleryVideoPermissions) {
            if (!isGranted(context, permission))
                return false;
        }
        return true;
    }

    public static void requestPermissionOnCameraAndGalleryVideo(Activity activity) {
        ActivityCompat.requestPermissions(activity, cameraGalleryVideoPermissions, CAMERA_GALLERY_VIDEO_REQUEST_CODE);
    }

    public static boolean checkCallPermission(Context context) {
        return isGranted(context, Manifest.permission.CALL_PHONE);
    }

    public static void requestPermissionOnCall(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST_CODE);
    }

    public static void makeCall(String phoneNumber, Context context) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Scales the image down to fit within maxWidth x maxHeight, keeping its proportions, and writes
     * it as a JPEG into the cache dir. The new file is appended to compressedImage. A file that
     * can't be decoded or written is appended as it is, so the list still gets one entry per call.
     */
    public static void compressImage(int maxWidth, int maxHeight, int quality, Context context, File file) {
        File result = file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            try {
                result = writeJpeg(scaled, quality, context);
            } catch (IOException e) {
                result = file;
            }
        }
        lastImage = result;
        compressedImage.add(result);
    }

    // Base64 of the last compressed or saved image, or null when there is none
    public static String getImageString() {
        if (lastImage == null)
            return null;
        try (FileInputStream inputStream = new FileInputStream(lastImage)) {
            byte[] bytes = new byte[(int) lastImage.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = inputStream.read(bytes, read, bytes.length - read);
                if (n < 0)
                    break;
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    public static Uri getImageUri() {
        return lastImage == null ? null : Uri.fromFile(lastImage);
    }

    // saves the bitmap as a JPEG in the cache dir and makes it the last image
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        try {
            lastImage = writeJpeg(bitmap, 100, context);
            return Uri.fromFile(lastImage);
        } catch (IOException e) {
            return null;
        }
    }

    private static File writeJpeg(Bitmap bitmap, int quality, Context context) throws IOException {
        File file = File.createTempFile("image_", ".jpg", context.getCacheDir());
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }
        return file;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

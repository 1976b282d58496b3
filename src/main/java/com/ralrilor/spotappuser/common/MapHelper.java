/*
 * Wraps Google Maps calls for placing markers and moving the camera, plus two platform checks and
 * intents: whether network location is on, and turn-by-turn navigation in the Google Maps app. The
 * marker methods build a CameraPosition through setCameraPosition and animate to it with
 * flyToPosition. Errors in these map steps are caught and logged instead of thrown, so a failure
 * leaves the map as it stood at that step.
 */
package com.ralrilor.spotappuser.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MapHelper
{
    /**
     * Adds a marker without clearing existing ones, using color as a drawable resource id for the
     * icon. The camera moves only when shouldFly is true, using the given zoom, bearing and tilt.
     */
    public void setNormalMarker(LatLng latLng, String title, MarkerOptions markerOptions, GoogleMap googleMap, boolean isDraggable, boolean shouldFly, int zoom, int bearing, int tilt,
                                int color)
    {
        try {
            markerOptions.position(latLng).title(title);
            markerOptions.draggable(isDraggable);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(color));
            googleMap.addMarker(markerOptions);
            if (shouldFly)
                flyToPosition(setCameraPosition(latLng, zoom, bearing, tilt), googleMap);
        }
        catch (Exception e)
        {
            Log.e("setMarker: ", e.getMessage());
        }
    }


    /**
     * Replaces any marker on the map with one draggable marker and moves the camera to it.
     */
    public void setMarker(LatLng latLng, String title, MarkerOptions markerOptions, GoogleMap googleMap)
    {
        try {
            markerOptions.position(latLng).title(title);
            markerOptions.draggable(true);
            googleMap.clear();
            googleMap.addMarker(markerOptions);
            // Uses a fixed zoom of 15 with no rotation or tilt.
            flyToPosition(setCameraPosition(latLng, 15, 0, 0), googleMap);
        }
        catch (Exception e)
        {
            Log.e("setMarker: ", e.getMessage());
        }
    }

    /**
     * Reports only whether the network location provider is enabled; GPS being on does not count
     * here.
     */
    public boolean checkIfLocationNetworkEnable(Activity activity)
    {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void flyToPosition(CameraPosition target, GoogleMap googleMap)
    {
        try
        {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(target));

        }
        catch (Exception e)
        {
            Log.e("flyToPosition: ", e.getMessage());
        }

    }

    /**
     * Returns null after logging when building the position fails.
     */
    private CameraPosition setCameraPosition(LatLng latLng, int zoom, int bearing, int tilt)
    {
        try {
            return CameraPosition.builder()
                    .target(latLng)
                    .zoom(zoom)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build();
        }
        catch (Exception e)
        {
            Log.e("setCameraPosition: ", e.getMessage());
        }
        return null;
    }

    /**
     * Builds the smallest bounds that contain every point and animates to fit them with padding
     * pixels on each side. An empty list makes build() throw; that is caught and logged, and the
     * camera stays where it was.
     */
    public void centerCameraInMarker(List<LatLng> points, GoogleMap googleMap, int padding)
    {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latlng : points)
                builder.include(latlng);
            final LatLngBounds bounds = builder.build();

            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        }catch (Exception e)
        {
            Log.e("centerCameraInMarker: ",e.getMessage());
        }
    }


    public void directionToLocationUsingGoogleMap(String lat, String lng, Context context)
    {

            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // setPackage limits the intent to the Google Maps app, so no chooser or other map app
            // is offered.
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);

    }

}

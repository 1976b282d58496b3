/*
 * Small view and intent helpers called from screens: Glide image loading with a spinner
 * placeholder, snackbars, custom tabs, the dialer, a shop-location dialog, transparent dialogs,
 * and toggling a view between visible and gone. Each method acts only on what it is handed and
 * keeps no state between calls.
 */
package com.ralrilor.spotappuser.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.fragments.ShopLocationDialog.ShopLocationDialog;

public class ViewHelper {


    /**
     * A null URL is skipped and the view is left untouched. Otherwise an accent-coloured spinning
     * circle shows while Glide loads. The result is resized by override(width, height), which
     * takes width before height, and a tenth-size thumbnail appears first.
     */
    public void setImageFromUrl(Context context, String imageUrl, ImageView imageView, int height, int width) {
        if (imageUrl != null) {
            int rPlaceHolder = context.getResources().getColor(R.color.colorAccent);
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorSchemeColors(rPlaceHolder);
            circularProgressDrawable.start();
            Glide.with(context).load(imageUrl).placeholder(circularProgressDrawable)
                    .override(width, height).thumbnail(0.1f)
                    .into(imageView);
        }
    }

    public void showSnackbar(CoordinatorLayout rootCoordinator, String messageFromServer) {

        // Skips quietly when there is no root layout to attach the snackbar to.
        if (rootCoordinator != null) {
            Snackbar.make(rootCoordinator, messageFromServer, Snackbar.LENGTH_SHORT).show();
        }
    }


    public void setCustomTab(String urlAsString, Context context) {
        try {
            if (urlAsString != null && !urlAsString.isEmpty()) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // The new-task flag lets a non-Activity context launch the tab. A null or empty
                // URL does nothing, and any launch failure is only printed.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context, Uri.parse(urlAsString));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void callIntent(String phoneNumber, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // The new-task flag lets a non-Activity context open the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void showShopLocationDialogFragment(FragmentManager fragmentManager, String tag) {
        new ShopLocationDialog().show(fragmentManager, tag);
    }


    public void makeDialogTransparent(Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to run before the dialog's content is set, so this must be called
            // early, for example in onCreateDialog.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }


    /**
     * Toggles on the current visibility: a VISIBLE view plays hideAnimation and becomes GONE,
     * while any other state, INVISIBLE included, plays showAnimation and becomes VISIBLE.
     */
    public void showOrHideView(View view, Animation showAnimation, Animation hideAnimation) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(hideAnimation);
            view.setVisibility(View.GONE);
        } else {
            view.startAnimation(showAnimation);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void showOrHideView(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Collects app-wide UI and storage shortcuts: choosing Arabic or English text from the static
 * language ids in common, reading and writing shared preferences, a loading spinner, fragment
 * replacement, the dialer, and message dialogs that get their data through Bundle arguments. The
 * spinner lives in a static field, so setProgress must run before showProgress or hideProgress.
 * The spinner built from the last Activity passed in is the one every Helper instance then shows
 * and dismisses.
 */
package com.ralrilor.spotappuser.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.spotappuser.DialogFragments.CustomPositiveAndNegativeDialog;
import com.ralrilor.spotappuser.DialogFragments.MessageFragment;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Utills.Constant;
import com.kaopiz.kprogresshud.KProgressHUD;

public class Helper {

    //check if the language is arabic or english
    public String whichLanguage(String textAr, String textEn) {
        String txt;
        if (common.Language_ID.equals(common.Language_AR_ID))
            txt = textAr;
        else
            txt = textEn;

        return txt;
    }

    public void showToast(Context context, String messageAr, String messageEn) {
        Toast.makeText(context, whichLanguage(messageAr, messageEn), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the user id stored as a string: a missing or empty entry gives 0, and a stored "42"
     * gives 42. Text that is not a number makes Integer.valueOf throw NumberFormatException.
     */
    public int getUserIdFromShared(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(common.appSharedName, Context.MODE_PRIVATE);
        String id = preferences.getString("UserIdShared", "");
        if (id.equals(""))
            return 0;
        return Integer.valueOf(id);
    }

    // returns -1 when no country id is stored
    public int getCountryId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(common.appSharedName, Context.MODE_PRIVATE);
        String id = preferences.getString("countryIDShared", "");
        if (id.equals(""))
            return -1;
        return Integer.valueOf(id);
    }

    /**
     * A key that was never stored reads as false.
     */
    public boolean getBooleanFromShared(Context context, String keyName) {
        SharedPreferences preferences = context.getSharedPreferences(common.appSharedName, Context.MODE_PRIVATE);
        return preferences.getBoolean(keyName, false);
    }

    public void setBooleanToShared(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(common.appSharedName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key that was never stored reads as an empty string rather than null.
     */
    public String getStringFromShared(Context context, String keyName) {
        SharedPreferences sh = context.getSharedPreferences(common.appSharedName, Context.MODE_PRIVATE);
        return sh.getString(keyName, "");
    }

    /**
     * apply() makes the new value visible in memory at once and writes it to disk in the
     * background.
     */
    public void setStringToShared(Context context, String keyName, String value) {
        SharedPreferences sh = context.getSharedPreferences(Constant.spotAppSharedName, Context.MODE_PRIVATE);
        sh.edit().putString(keyName, value).apply();
    }

    /**
     * Shared by every Helper instance and assigned only in setProgress, so it stays null until
     * that runs.
     */
    private static KProgressHUD hud;

    /**
     * Builds but does not show an indeterminate spinner that dims the screen behind it by half.
     * Calling it again replaces the spinner held in hud.
     */
    public void setProgress(Activity context) {
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.please_wait))
                .setDetailsLabel(context.getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

    }

    public void showProgress() {
        hud.show();
    }

    public void hideProgress() {
        hud.dismiss();
    }


    /**
     * Swaps whatever fragment sits in layoutId for the given one. With addToBackStack set, the
     * Back button restores the previous fragment.
     */
    public void replaceFragment(int layoutId, FragmentManager childFragmentManager, Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            childFragmentManager.beginTransaction().replace(layoutId, fragment).addToBackStack(null).commit();
        } else {

            childFragmentManager.beginTransaction().replace(layoutId, fragment).commit();
        }
    }

    // this fun is used to carry on data using bundle
    public void replaceFragment(int layoutId, Fragment fragment, FragmentManager childFragmentManager, boolean addToBackStack,
            Bundle bundle) {
        // Does nothing when either the manager or the bundle is null, so callers that have no
        // arguments should use the other overload.
        if (childFragmentManager != null && bundle != null) {

            fragment.setArguments(bundle);

            if (addToBackStack) {
                childFragmentManager.beginTransaction().replace(layoutId, fragment).addToBackStack(null).commit();
            } else {
                childFragmentManager.beginTransaction().replace(layoutId, fragment).commit();
            }
        }
    }

    /**
     * Takes English first, the reverse of whichLanguage's argument order. It falls back to the
     * other language and then to an empty string, so it never returns null. Any language id other
     * than English is treated as Arabic.
     */
    public String whichLanguageWithCheckString(String englishText, String arabicText) {

        if (common.Language_ID.equals(common.Language_EN_ID)) {
            if (englishText == null) {
                if (arabicText == null) {
                    return "";
                } else {
                    return arabicText;
                }
            } else {
                return englishText;
            }
        } else {
            if (arabicText == null) {
                if (englishText == null) {
                    return "";
                } else {
                    return englishText;
                }
            } else {
                return arabicText;
            }
        }
    }


    // opens the dialer with the given number
    public void doCall(String number, Context context) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. A
        // null or empty number is ignored.
        if (number != null && !number.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + number));
            context.startActivity(intent);
        }
    }

    /**
     * The isSuccess flag travels in the bundle beside the message for MessageFragment to read. The
     * overload below leaves the flag out, and both show under the tag messageDialogFragment.
     */
    public void showMessageDialog(FragmentManager fragmentManager, String message, boolean isSuccess) {
        Bundle bundle = new Bundle();

        MessageFragment messageFragment = new MessageFragment();

        if (!isSuccess) {
            bundle.putBoolean("isSuccess", false);
        } else {
            bundle.putBoolean("isSuccess", true);
        }
        bundle.putString("message", message);
        messageFragment.setArguments(bundle);
        messageFragment.show(fragmentManager, "messageDialogFragment");
    }

    public void showMessageDialog(FragmentManager fragmentManager, String message) {
        Bundle bundle = new Bundle();
        MessageFragment messageFragment = new MessageFragment();
        bundle.putString("message", message);
        messageFragment.setArguments(bundle);
        messageFragment.show(fragmentManager, "messageDialogFragment");
    }

    // this fun is used to return bundle that will be used when we start dialog fragment to show a message
    public Bundle returnBundleForMessageDialog(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        return bundle;
    }

    // this fun is used to show CustomPositiveAndNegativeDialog
    public void showCustomPositiveAndNegativeDialog(FragmentManager fragmentManager, String messageForPositiveAndNegativeDialog,
            boolean isFroCloseApp) {
        // Passes the message and the close-app flag to the dialog through its arguments, then
        // shows it with an empty tag.
        CustomPositiveAndNegativeDialog customPositiveAndNegativeDialog = new CustomPositiveAndNegativeDialog();

        Bundle bundle = new Bundle();
        bundle.putString("messageForPositiveAndNegativeDialog", messageForPositiveAndNegativeDialog);

        bundle.putBoolean("isFroCloseApp", isFroCloseApp);

        customPositiveAndNegativeDialog.setArguments(bundle);
        customPositiveAndNegativeDialog.show(fragmentManager, "");

    }

    /**
     * Turns null into an empty string and passes every other value through unchanged.
     */
    public String checkStringIfNull(String mainString) {
        return mainString != null ? mainString : "";
    }

}

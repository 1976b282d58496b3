package com.ralrilor.spotappuser.Utills;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ralrilor.spotappuser.R;

public class Constant {

    //Shared preference, the same file as common.appSharedName
    public static final String spotAppSharedName = "tokenDetail";

    // at least 6 characters
    public static final String mobilePasswordRegex = ".{6,}";

    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.blue_purple));
        }
    }
}

/*
 * Inflates the date and time selection layout and builds a spinning progress dialog with "please
 * wait" and "loading" labels; the dialog is created but never shown here, and no views are wired
 * up.
 */
package com.ralrilor.spotappuser.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrilor.spotappuser.R;
import com.kaopiz.kprogresshud.KProgressHUD;

public class SelectDateAndTime extends Fragment {
    KProgressHUD hud;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.activity_select_date_time, container, false);

        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
        return view;
    }

}

/*
 * Two-button dialog that works in one of two modes, chosen by the "isFroCloseApp" argument. In
 * close-app mode, the positive button calls finishAffinity on the host activity, and the negative
 * button only dismisses. Otherwise, the buttons store true or false under the
 * "pushNotificationState" shared preference key through Helper. The message comes from the
 * "messageForPositiveAndNegativeDialog" argument, and a dialog shown without arguments dismisses
 * itself.
 */
package com.ralrilor.spotappuser.DialogFragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;

public class CustomPositiveAndNegativeDialog extends DialogFragment {

    private TextView messageTextView;

    private Helper helper = new Helper();
    /**
     * Preference key written by both buttons: the positive button writes true and the negative
     * button writes false.
     */
    private static final String pushNotificationStateShared = "pushNotificationState";


    public CustomPositiveAndNegativeDialog() {
    }

    /**
     * Stays false unless the arguments set it, so the push-notification mode is the default.
     */
    private boolean isFroCloseApp;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_postive_and_negative_dialog,container,false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        initView(view);
        // Must run after initView because it writes into messageTextView.
        getDataFromArgument();

        return view;
    }

    private void initView(View view) {
        messageTextView = view.findViewById(R.id.message_dialog_text_view_custom_positive_and_negative_dialog);
        Button positiveBtn = view.findViewById(R.id.positive_btn);
        Button negativeBtn = view.findViewById(R.id.negative_btn);

        positiveBtn.setOnClickListener(positiveClick);
        negativeBtn.setOnClickListener(negativeClick);
    }

    private void getDataFromArgument() {
        if (getArguments() != null) {
            messageTextView.setText(getArguments().getString("messageForPositiveAndNegativeDialog"));

            isFroCloseApp = getArguments().getBoolean("isFroCloseApp");
        }else {
            // Without arguments there is neither a message nor a mode, so the dialog closes at
            // once.
            dismiss();
        }
    }

    private View.OnClickListener positiveClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            if (isFroCloseApp) {
                dismiss();
                // No preference is written in close-app mode.
                getActivity().finishAffinity();
            }else {
                // Push-notification mode: records that the user accepted.
                helper.setBooleanToShared(getContext(),pushNotificationStateShared,true);
                dismiss();
            }
        }
    };


    /**
     * Saves false in push-notification mode; in close-app mode the preference is left untouched.
     */
    private View.OnClickListener negativeClick = view -> {
      if (!isFroCloseApp)
          helper.setBooleanToShared(getContext(),pushNotificationStateShared,false);
      dismiss();
    };
}

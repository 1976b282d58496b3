/*
 * Shows a yes/cancel prompt with the text from the "confirmationMessage" argument and reports the
 * choice as true or false through a DialogBooleanClick callback. The caller must set the callback
 * with setDialogBooleanClick before either button is tapped. Each button dismisses the dialog
 * first and then invokes the callback.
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
import com.ralrilor.spotappuser.interfaces.DialogBooleanClick;

public class ConfirmationDialog extends DialogFragment {

    /**
     * Receives true for yes and false for cancel. It is a plain field and is not saved in any
     * state bundle, so it must be set on each instance that is shown.
     */
    private DialogBooleanClick dialogBooleanClick;

    public ConfirmationDialog() {
    }


    public void setDialogBooleanClick(DialogBooleanClick dialogBooleanClick) {
        this.dialogBooleanClick = dialogBooleanClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirmation_dialog,container,false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Removes the default window frame behind the layout. The title feature is turned off
            // here because DialogFragment sets the dialog's content only after onCreateView
            // returns.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Without arguments the message stays empty and neither button gets a listener, so the
        // callback is never called.
        if (getArguments() != null) {
            TextView messageTextView = view.findViewById(R.id.confirmation_message_text_view);
            messageTextView.setText(getArguments().getString("confirmationMessage"));

            Button yesTextView = view.findViewById(R.id.yes_text_view_confirmation_dialog);
            Button cancelTextView = view.findViewById(R.id.cancel_text_view_confirmation_dialog);

            yesTextView.setOnClickListener(v ->
                    setClickOnYesTextView());

            cancelTextView.setOnClickListener(v ->
                    setClickOnCancelTextView());
        }
    }

    private void setClickOnCancelTextView() {
        dismiss();
        dialogBooleanClick.OnButtonClick(false);
    }

    private void setClickOnYesTextView() {
        dismiss();
        dialogBooleanClick.OnButtonClick(true);
    }
}

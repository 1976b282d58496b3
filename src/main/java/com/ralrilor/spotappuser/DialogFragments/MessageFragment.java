/*
 * Shows a one-button message dialog whose text comes from the "message" argument. When the
 * "isSuccess" argument is false or absent, the header switches to the failed string and the image
 * to the unchecked shape; otherwise the layout's own header and image stay. A missing bundle, or a
 * null or empty message, dismisses the dialog at once. The button only dismisses.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.spotappuser.R;

public class MessageFragment extends DialogFragment {

    private Button messageDialogBtn;
    private TextView messageDialogTextView,messageDialogHeaderTextView;
    private ImageView dialogImage;

    public MessageFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message,container,false);
        if (getDialog()!=null) {
            if (getDialog().getWindow()!=null) {
                // Clears the default window background and title so that only the inflated layout
                // is visible.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        messageDialogBtn = view.findViewById(R.id.message_dialog_btn);
        messageDialogTextView = view.findViewById(R.id.message_dialog_text_view);
        messageDialogHeaderTextView = view.findViewById(R.id.message_dialog_header_text_view);
        dialogImage = view.findViewById(R.id.message_dialog_image_view);
        if (getArguments()!= null) {
            // Bundle.getBoolean returns false for a missing key, so a caller must pass isSuccess
            // as true to get the success look.
            if (!getArguments().getBoolean("isSuccess")){
                messageDialogHeaderTextView.setText(getString(R.string.failed));
                dialogImage.setImageDrawable(getResources().getDrawable(R.drawable.un_checked_image_shape));
            }
            String message = getArguments().getString("message");
            // Both the null case and the empty case end in dismiss, so a blank message is never
            // displayed.
            if (message != null) {
                if (!message.isEmpty()) {
                    messageDialogTextView.setText(message);
                }else {
                    dismiss();
                }
            }else {
                dismiss();
            }


        }else {
            dismiss();
        }


        messageDialogBtn.setOnClickListener(view1 ->
            dismiss());
    }
}

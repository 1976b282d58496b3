// Stand-in for com.asksira.bsimagepicker.BSImagePicker: a dialog listing the device's images for multi-selection.
package com.asksira.bsimagepicker;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BSImagePicker extends DialogFragment {

    public interface OnMultiImageSelectedListener {
        void onMultiImageSelected(List<Uri> uriList, String tag);
    }

    private final List<Uri> selected = new ArrayList<>();
    private TextView countText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int spacing = args.getInt("gridSpacing");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(ContextCompat.getColor(getContext(), args.getInt("barBgColor")));
        countText = new TextView(getContext());
        countText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        countText.setPadding(spacing * 4, spacing * 4, spacing * 4, spacing * 4);
        Button done = new Button(getContext());
        done.setText("Done");
        done.setTextColor(ContextCompat.getColor(getContext(), args.getInt("doneTextColor")));
        done.setOnClickListener(v -> onDone());
        bar.addView(countText);
        bar.addView(done);
        root.addView(bar);

        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Uri uri = Uri.fromFile(new File(cursor.getString(0)));
                // Each image is a text row showing its file name, not a thumbnail as in the
                // library's picker grid.
                TextView row = new TextView(getContext());
                row.setText(cursor.getString(1));
                row.setPadding(spacing * 8, spacing * 8, spacing * 8, spacing * 8);
                row.setOnClickListener(v -> toggle(uri, row));
                list.addView(row);
            }
            cursor.close();
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        root.addView(scroll);
        showCount(false);
        return root;
    }

    private void toggle(Uri uri, TextView row) {
        if (selected.remove(uri)) {
            row.setBackgroundColor(Color.TRANSPARENT);
            showCount(false);
        } else if (selected.size() < getArguments().getInt("maxCount")) {
            selected.add(uri);
            row.setBackgroundColor(Color.LTGRAY);
            showCount(false);
        } else {
            showCount(true);
        }
    }

    private void showCount(boolean overSelected) {
        Bundle args = getArguments();
        countText.setText(selected.size() + " / " + args.getInt("maxCount"));
        countText.setTextColor(ContextCompat.getColor(getContext(),
                args.getInt(overSelected ? "overSelectTextColor" : "textColor")));
    }

    private void onDone() {
        if (selected.size() < getArguments().getInt("minCount")) {
            showCount(true);
            return;
        }
        OnMultiImageSelectedListener listener = getParentFragment() instanceof OnMultiImageSelectedListener
                ? (OnMultiImageSelectedListener) getParentFragment()
                : (OnMultiImageSelectedListener) getActivity();
        listener.onMultiImageSelected(new ArrayList<>(selected), getTag());
        dismiss();
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        // There is no camera tile here, so the FileProvider authority is not needed.
        public Builder(String fileProviderAuthority) {
        }

        // This picker always selects several images.
        public Builder isMultiSelect() {
            return this;
        }

        public Builder setMinimumMultiSelectCount(int count) {
            args.putInt("minCount", count);
            return this;
        }

        public Builder setMaximumMultiSelectCount(int count) {
            args.putInt("maxCount", count);
            return this;
        }

        public Builder setMultiSelectBarBgColor(int colorRes) {
            args.putInt("barBgColor", colorRes);
            return this;
        }

        public Builder setMultiSelectTextColor(int colorRes) {
            args.putInt("textColor", colorRes);
            return this;
        }

        public Builder setMultiSelectDoneTextColor(int colorRes) {
            args.putInt("doneTextColor", colorRes);
            return this;
        }

        public Builder setOverSelectTextColor(int colorRes) {
            args.putInt("overSelectTextColor", colorRes);
            return this;
        }

        // Images are listed one name per row, so there are no columns to set.
        public Builder setSpanCount(int spanCount) {
            return this;
        }

        public Builder setGridSpacing(int px) {
            args.putInt("gridSpacing", px);
            return this;
        }

        public BSImagePicker build() {
            BSImagePicker picker = new BSImagePicker();
            picker.setArguments(args);
            return picker;
        }
    }
}

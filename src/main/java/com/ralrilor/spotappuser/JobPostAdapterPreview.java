/*
 * Shows a list of image URIs in a RecyclerView, one ImageView per item, and reports taps back to
 * the EasyService fragment. The list stays null until setImageUri supplies one. After that
 * getItemCount reports its size, and each bind loads the URI at that position.
 */
package com.ralrilor.spotappuser;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.fragments.EasyService;

import java.util.List;

public class JobPostAdapterPreview extends RecyclerView.Adapter<JobPostAdapterPreview.ViewHolder> {
    private List<Uri> imageUri;
    private EasyService easyService;

    public JobPostAdapterPreview(EasyService easyService) {
        this.easyService = easyService;
    }

    public void setImageUri(List<Uri> imageUri) {
        // Keeps the caller's list itself rather than a copy, and redraws every item.
        this.imageUri = imageUri;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_post_image_preview_item_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.selectedImageView.setImageURI(imageUri.get(position));
        viewHolder.selectedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands back the position captured at bind time so the fragment can act on that
                // image.
                easyService.makeImageOfView(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Before setImageUri runs the count is 0, so onBindViewHolder never reads the null list.
        if (this.imageUri != null) {
            return imageUri.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectedImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedImageView = itemView.findViewById(R.id.selected_image_job_post_rv);
        }
    }
}

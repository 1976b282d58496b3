/*
 * Shows one image per URL string in single_photo_gallery_item_rv rows, loading each with Picasso
 * through the Context given at construction. Data arrives through setImageUrl, which redraws all
 * rows; until then the count is zero.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SingleGalleryPhotoAdapter extends RecyclerView.Adapter<SingleGalleryPhotoAdapter.ViewHolder> {
    private List<String> imageUrl;
    private Context context;

    public SingleGalleryPhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference; null gives an empty gallery.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.single_photo_gallery_item_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row's image comes from the URL at the same index.
        setImg(imageUrl.get(position), holder.singleImageView);
    }

    @Override
    public int getItemCount() {
        if (imageUrl != null) {
            return imageUrl.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView singleImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            singleImageView = itemView.findViewById(R.id.single_photo_gallery_image_view);

        }
    }

    /**
     * Sets no placeholder, unlike the other adapters; fit() sizes the image to the view.
     * Exceptions thrown here are printed and otherwise ignored.
     */
    private void setImg(String url, final ImageView img) {

        try {
            Picasso.with(context).load(url).fit().into(img);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}

/*
 * Shows a list of image URLs loaded with Picasso. On a tap, it opens a SinglePhotoGallery fragment
 * in place of the handy_man_profile_layout container, passing the tapped index and a copy of all
 * the URLs. The HandyManPreviousWorkImage fragment given to the constructor supplies both the
 * Context for image loading and the FragmentManager for the swap.
 */
package com.ralrilor.spotappuser.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.fragments.HandyManPreviousWorkImage;
import com.ralrilor.spotappuser.fragments.SinglePhotoGallery;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryAdapter extends RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>  {
    private List<String> imagesList;
    private HandyManPreviousWorkImage handyManProfile;

    public PhotoGalleryAdapter(HandyManPreviousWorkImage handyManProfile) {
        this.handyManProfile = handyManProfile;
    }

    /**
     * Stores the list reference and redraws every row.
     */
    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoGalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.handy_man_photo_gallery_item_rv,parent,false);
        return new PhotoGalleryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoGalleryAdapter.ViewHolder holder, int position) {
        setImg(imagesList.get(position),holder.handyManImages);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(v -> {
            SinglePhotoGallery singlePhotoGallery = new SinglePhotoGallery();
            Bundle bundle = new Bundle();
            bundle.putInt("imagePosition",position);
            // A fresh ArrayList goes into the bundle, so SinglePhotoGallery gets its own copy and
            // any List type works, since putStringArrayList needs an ArrayList.
            bundle.putStringArrayList("imageUrl", new ArrayList<>(imagesList));
            singlePhotoGallery.setArguments(bundle);
            // getFragmentManager returns null while the fragment is not attached, and the tap then
            // does nothing. addToBackStack lets Back return to the previous screen.
            if (handyManProfile.getFragmentManager()!= null) {
                handyManProfile.getFragmentManager().beginTransaction().replace(R.id.handy_man_profile_layout,
                        singlePhotoGallery)
                        .addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setImagesList supplies a non-null list.
        if (imagesList!= null)
            return imagesList.size();
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView handyManImages;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            handyManImages = itemView.findViewById(R.id.photo_gallery_image_view_item_rv);
        }
    }

    public void setImg(String img, ImageView view) {

        try {
            // Exceptions thrown while starting the load are printed and skipped, leaving the
            // ImageView as it was. The countrylogo placeholder shows until the image arrives.
            Picasso.with(handyManProfile.getContext()).load(img).placeholder(R.drawable.countrylogo).fit().into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

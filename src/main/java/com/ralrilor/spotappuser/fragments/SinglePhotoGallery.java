/*
 * Shows a list of image URLs in a horizontal RecyclerView, starting at the position given in the
 * arguments. onCreateView reads the URLs and the start index first, then builds the list with
 * them, and then installs a Back key handler that pops this fragment off the back stack.
 */
package com.ralrilor.spotappuser.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.SingleGalleryPhotoAdapter;
import com.ralrilor.spotappuser.common.common;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.ArrayList;

public class SinglePhotoGallery extends Fragment {

    private ImageView singleImageView;
    private ImageButton backArrowBtn, forwardArrowBtn;

    /**
     * Replaced by the "imageUrl" list from the arguments; if that key is absent,
     * getStringArrayList yields null.
     */
    private ArrayList<String> imageUrl= new ArrayList<>();
    /**
     * Index of the image in focus, read from "imagePosition"; it is 0 when that key is absent.
     */
    private int position;

    private RecyclerView singlePhotoGalleryRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_single_photo_gallery, container, false);
        getDataFomBundle();
        setDataToRecycler(view);
        setOnKeyListener(view);

        return view;
    }

    /**
     * Hides the back arrow at index 0 or the forward arrow at the last index, then loads
     * imageUrl[position] with the progress shape as placeholder. With a single image only the
     * first test matches, so the forward arrow is left as it is.
     */
    private void setImageView() {
        if(position == 0){
            backArrowBtn.setVisibility(View.GONE);
        }else if(position == (imageUrl.size() - 1)){
            forwardArrowBtn.setVisibility(View.GONE);
        }
        common.returnImage(imageUrl.get(position), singleImageView, R.drawable.progress_bar_shape, getContext());
    }

    private void setClickOnBackArrow() {
        backArrowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(forwardArrowBtn.getVisibility() == View.GONE){
                    forwardArrowBtn.setVisibility(View.VISIBLE);
                }
                // Stepping back from index 1 lands on 0, so the back arrow is hidden both here and
                // in setImageView.
                if(position == 1){
                    backArrowBtn.setVisibility(View.GONE);
                    position -= 1;
                    setImageView();
                }else{
                    position -= 1;
                    setImageView();
                }
            }
        });
    }

    private void setClickOnForwardArrow() {
        forwardArrowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(backArrowBtn.getVisibility() == View.GONE){
                    backArrowBtn.setVisibility(View.VISIBLE);
                }
                // Stepping forward from the second-to-last index reaches the last one: with 5
                // images, position 3 becomes 4 and the forward arrow is hidden.
                if(position == (imageUrl.size() - 2)){
                    position += 1;
                    setImageView();
                    forwardArrowBtn.setVisibility(View.GONE);
                }else{
                    position += 1;
                    setImageView();
                }
            }
        });
    }

    /**
     * The root view must be focused to receive the Back key; only the key release pops the back
     * stack and is consumed.
     */
    private void setOnKeyListener(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        getFragmentManager().popBackStackImmediate();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void setDataToRecycler(View view) {
       singlePhotoGalleryRecycler = view.findViewById(R.id.single_photo_gallery_recycler);
       // Horizontal, non-reversed layout; scrollToPosition then jumps straight to the start index
       // without animation.
       singlePhotoGalleryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

       SingleGalleryPhotoAdapter singleGalleryPhotoAdapter = new SingleGalleryPhotoAdapter(getContext());
       singleGalleryPhotoAdapter.setImageUrl(imageUrl);
       singlePhotoGalleryRecycler.setAdapter(singleGalleryPhotoAdapter);
       singlePhotoGalleryRecycler.scrollToPosition(position);
    }

    private void scrollToPosition(int position) {
        recursivelyCallHandler(position);
    }

    /**
     * Waits 200 ms on a Handler for the current thread before a smooth scroll to the given index.
     */
    private void recursivelyCallHandler(int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                singlePhotoGalleryRecycler.smoothScrollToPosition(position);
            }
        }, 200);
    }

    private void getDataFomBundle() {
        Bundle bundle = getArguments();
        // Without arguments, the list stays empty and position stays 0.
        if(bundle != null){
            imageUrl = bundle.getStringArrayList("imageUrl");
            position = bundle.getInt("imagePosition");
        }
    }

    private void initView(View view) {
    }


    /**
     * Shrinks each item around its centre by its distance from the middle: scale = 1 − |fraction|
     * × 0.30, so a centred item (fraction 0) stays at 1.0, one at ±0.5 drops to 0.85 and one at ±1
     * drops to 0.70.
     */
    public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {

        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            item.setPivotX(item.getWidth() / 2f);
            item.setPivotY(item.getHeight() / 2f);
            float scale = 1 - Math.abs(fraction) * 0.30f;
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }
}

/*
 * Shows a horizontal list of categories, each with its name in English or Arabic according to
 * common.Language_ID and an image loaded with Picasso. Tapping a card calls btnListener.onClick_en
 * with the card's position, records it in row_index and rebinds all items so only that card is
 * highlighted. setOnItemClickListener must supply btnListener before any card is tapped.
 */
package com.ralrilor.spotappuser.adapters.promotionHoriztalRecycler;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements View.OnClickListener,
        View.OnLongClickListener, ItemClickListener {
    ItemClickListener btnListener;
    View.OnClickListener itemListener;
    private ArrayList<pormotionHorizintalModelRecycler> dataSet;
    int position;
    int globalPosition=0;


    int total_types;
    public Context mContext;
    int row_index = -1;

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onClick_message(View v, int position) {

    }

    public CustomAdapter(ArrayList<pormotionHorizintalModelRecycler> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClick(View v, int position) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.horizental_item_model, parent, false);

        CustomViewHolder myViewHolder = new CustomViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        if (itemListener != null) {
            holder.itemView.setOnClickListener(itemListener);
        }

        ItemClickListener btnListener = this.btnListener;

       // If Language_ID matches neither id, the name text is not set and a recycled view keeps the
       // text it showed before.
       if (common.Language_ID.equals(common.Language_EN_ID)) {
            holder.categoryName_txt.setText(dataSet.get(position).categoryNameEn);


        } else if (common.Language_ID.equals(common.Language_AR_ID)) {
            holder.categoryName_txt.setText(dataSet.get(position).categoryNameAr);

        }

       setImg(dataSet.get(position).categoryImage, holder.category_logo);

        // The listener captures the bind-time position; it stays current because every list change
        // goes through notifyDataSetChanged and rebinds all items.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set through setOnItemClickListener, this throws
                // NullPointerException on the first tap.
                CustomAdapter.this.btnListener.onClick_en(v, position);

                row_index=position;

                notifyDataSetChanged();


            }
        });


        // Both branches set the background and text colour, so recycled cards drop an old
        // highlight.
        if (row_index == position) {

            holder.cardView.setBackgroundColor(Color.parseColor("#4ddefd"));
            holder.categoryName_txt.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            // setBackground does not exist below API 16, so the older setBackgroundDrawable is
            // used there.
            if (Build.VERSION.SDK_INT < 16) {
                holder.cardView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.card_border_shap));

            } else {
                holder.cardView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.card_border_shap));

            }
            holder.categoryName_txt.setTextColor(Color.parseColor("#81949c"));

        }


    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public void setImg(String image, ImageView imageView) {
        String imageUrl = image;

        try {

        // Without fit() the image is decoded at its own size; the placeholder shows meanwhile and
        // exceptions from the call are ignored.
        Picasso.with(mContext).
                load(imageUrl).placeholder(R.drawable.gallery_ic).into(imageView);


        } catch (Exception e) {

        }


    }
    public void setOnItemClickListener(ItemClickListener listener) {
        this.btnListener = listener;

    }

    /**
     * row_index is not reset, so the highlight stays on the same position in the new list.
     */
    public void update(ArrayList<pormotionHorizintalModelRecycler> horizintalModelRecycler) {
        dataSet = horizintalModelRecycler;
        notifyDataSetChanged();

    }

    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

}

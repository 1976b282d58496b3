/*
 * Keeps direct references to the views of one country row, so CustomAdapter can bind the Arabic
 * and English halves without looking them up again. The linear_ar and linear_en layouts are what
 * CustomAdapter attaches its tap handlers to. Its ItemClickListener methods do nothing, and the
 * listener stored by setItemClickListener is not called anywhere in this class.
 */
package com.ralrilor.spotappuser.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;

class CustomViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {
    ImageView counteryImage_ar , counteryImage_en;
    TextView counteryName_ar;
    TextView counteryName_en;
    LinearLayout cardView;
     LinearLayout linear_ar,linear_en;

    ItemClickListener itemClickListener;
    /**
     * Each child is looked up once by ID. The layout passed in must contain these IDs, or the
     * matching field stays null.
     */
    public CustomViewHolder(View view)
    {
        super(view);

        this.cardView = view.findViewById(R.id.card_view);
        this.counteryImage_ar = view.findViewById(R.id.countrylogo);
        this.counteryName_ar = view.findViewById(R.id.name_of_country_ar);
        this.counteryName_en = view.findViewById(R.id.name_of_country_en);
        this.counteryImage_en = view.findViewById(R.id.countrylogo2);
        this.linear_ar = view.findViewById(R.id.linear_ar);
        this.linear_en = view.findViewById(R.id.linear_en);
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;

    }

    /**
     * These ItemClickListener callbacks are empty. Taps are handled in CustomAdapter.
     */
    @Override
    public void onClickItem(View view, int position) {

    }
    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onClick_message(View v, int position) {

    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

/*
 * Holds the card, name text, logo and linear_en views of one category item. Its ItemClickListener
 * methods are empty and it registers no listener itself, so taps are handled by the listener the
 * adapter puts on cardView. itemClickListener is stored when set but none of these methods read
 * it.
 */
package com.ralrilor.spotappuser.adapters.promotionHoriztalRecycler;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;

class CustomViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {


    /**
     * The view the adapter colours for the highlight and gives the click listener.
     */
    CardView cardView;
    TextView categoryName_txt;
    LinearLayout linear_en;

    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }
    ImageView category_logo;


    public CustomViewHolder(View itemView) {
        super(itemView);
        cardView =  itemView.findViewById(R.id.card_view);
        categoryName_txt =  itemView.findViewById(R.id.categoryname_text);
        category_logo =  itemView.findViewById(R.id.categoryLogo);
        linear_en =  itemView.findViewById(R.id.linear_en);



    }

    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public void onClick(View v, int position) {

    }

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onClick_message(View v, int position) {

    }


    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int position, long id) {

    }


}

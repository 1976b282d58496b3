/*
 * Caches the views of one address row, found by id once per holder so binding does not search the
 * tree again, and exposes them to CustomAdapter in the same package. It registers itself as the
 * row's click listener, but its onClick body is empty and CustomAdapter's onBindViewHolder sets
 * its own listener on the same view.
 */
package com.ralrilor.spotappuser.adapters.AddressRecycler;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;

class CustomViewHolder extends RecyclerView.ViewHolder implements ItemClickListener,View.OnClickListener {

    /**
     * Edit and Remove are TextViews used as buttons; CustomAdapter attaches their click handlers.
     */
    TextView Address_txt,Address_Details, Edit, Remove;
    CardView cardView;
    ItemClickListener itemClickListener;

    public CustomViewHolder(View itemView) {
        super(itemView);
        this.cardView = itemView.findViewById(R.id.card_view);
        this.Address_txt = itemView.findViewById(R.id.address_name_text_view_item_rv);
        this.Address_Details = itemView.findViewById(R.id.address_details_text_view_item_rv);
        this.Edit = itemView.findViewById(R.id.edit_text_view_item_rv);
        this.Remove = itemView.findViewById(R.id.delete_text_view_item_rv);

        // Placeholder listener only; each bind replaces it, as a View holds a single
        // OnClickListener.
        itemView.setOnClickListener(this);



    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClickItem(View view, int position) {

    }
}

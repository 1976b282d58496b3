/*
 * Holds the views of one finished-request row, resolved by id once at creation so that binding
 * only assigns content. The adapter reads the fields directly through package access. The
 * ItemClickListener methods have empty bodies, so clicks reach code only through listeners
 * attached from outside the holder.
 */
package com.ralrilor.spotappuser.adapters.finishedRecycler;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.joooonho.SelectableRoundedImageView;

 class CustomViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {
    CardView cardView;
    SelectableRoundedImageView Image;
    TextView Name, category_name, time_from, time_to, date2, code, payment;
    ImageView categoryLogo;
    Button rate;
    ItemClickListener itemClickListener;


    /**
     * findViewById returns null for any id missing from finished_request_items, and the failure
     * shows only when the adapter sets content on that field.
     */
    public CustomViewHolder(@NonNull View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.card_view);
        Image = itemView.findViewById(R.id.personImage);
        Name = itemView.findViewById(R.id.Name_txt);
        category_name = itemView.findViewById(R.id.category_name);
        categoryLogo = itemView.findViewById(R.id.category_details_image_view_shop_details);
        date2 = itemView.findViewById(R.id.Date2);
        code = itemView.findViewById(R.id.code);
        time_from = itemView.findViewById(R.id.time_from);
        time_to = itemView.findViewById(R.id.time_to);
        payment = itemView.findViewById(R.id.payment_method);


    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    @Override
    public void onClickItem(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClick(View view, int position) {

    }
}

/*
 * Shows countries in a RecyclerView, each row with an image and a name for both the Arabic and
 * English sides, taken from this package's countryModelRecycler entries. onCreateViewHolder always
 * builds a TextTypeViewHolder from countery_row. onBindViewHolder then fills it and fetches both
 * images through Picasso via setImg. An optional whole-row click listener from
 * setOnItemClickListener is attached at bind time, and update swaps the list and redraws.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class counteryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener, ItemClickListener {

    private ArrayList<countryModelRecycler> dataSet;

    public Context mContext;
    int total_types;
    ItemClickListener btnListener;
    View.OnClickListener itemListener;
    /**
     * Overwritten on every bind with the holder's adapter position, so it holds the position of
     * the row bound most recently, not of a clicked one.
     */
    int position;
    int globalPosition = 0;
    int row = -1;


    public counteryAdapter(ArrayList<countryModelRecycler> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // size() is called here, so a null list fails at construction; update() does not refresh
        // this count.
        total_types = dataSet.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // There is only one view type, so every holder is a TextTypeViewHolder and the casts in
        // onBindViewHolder hold.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.countery_row, parent, false);
        return new TextTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {

        // One listener instance is shared by all rows, so it must work out which row was tapped
        // from the View it receives.
        if (itemListener != null)
            holder.itemView.setOnClickListener(itemListener);


        ItemClickListener btnListener;
        btnListener = this.btnListener;


        countryModelRecycler object = dataSet.get(listPosition);
        // A null entry skips binding, so a recycled holder keeps whatever its previous row put in
        // it.
        if (object != null) {


            position = holder.getAdapterPosition();
            setImg(object.counteryImage_Ar, ((TextTypeViewHolder) holder).counteryImage_ar);
            ((TextTypeViewHolder) holder).counteryName_ar.setText(object.counteryname_Ar);
            ((TextTypeViewHolder) holder).counteryName_en.setText(object.counteryname_En);
            setImg(object.counteryImage_En, ((TextTypeViewHolder) holder).counteryImage_en);

        }

    }

    /**
     * Unlike the address adapter's setImg there is no fit(), so Picasso loads at the image's own
     * size; exceptions are swallowed and the view keeps its current drawable.
     */
    public void setImg(String path, ImageView img) {
        try {
            Picasso.with(mContext)
                    .load(path)
                    .placeholder(com.ralrilor.spotappuser.R.drawable.countrylogo)
                    .into(img);
        } catch (Exception e) {

        }
    }




    public void update(ArrayList<countryModelRecycler> data) {

        dataSet = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Takes effect at the next bind; rows already on screen keep their old listener until they are
     * rebound.
     */
    public void setOnItemClickListener(View.OnClickListener callBack) {
        itemListener = callBack;
    }

    public void setBtnLocationListener(ItemClickListener callBack) {
        btnListener = callBack;
    }

    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }


    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {


        ImageView counteryImage_ar, counteryImage_en;
        TextView counteryName_ar, counteryName_en;
        LinearLayout cardView;

        public TextTypeViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(com.ralrilor.spotappuser.R.id.card_view);
            counteryImage_ar = itemView.findViewById(R.id.countrylogo);
            counteryName_ar = itemView.findViewById(R.id.name_of_country_ar);
            counteryName_en = itemView.findViewById(R.id.name_of_country_en);
            counteryImage_en = itemView.findViewById(R.id.countrylogo2);

        }
    }
}

/*
 * Lists languages in a RecyclerView, one language_recycler_row per languageModelRecycler entry,
 * showing only its language_ar text. A whole-row click listener set through setOnItemClickListener
 * is attached to each row as it is bound. update replaces the list and redraws, and like
 * counteryAdapter there is a single view type.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class languageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener  {

    private ArrayList<languageModelRecycler> dataSet;

    public Context mContext;
    int total_types;
    ItemClickListener btnListener;
    View.OnClickListener itemListener;

    public languageAdapter(ArrayList<languageModelRecycler> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // size() needs a non-null list; this count is taken once and update() leaves it unchanged.
        total_types = dataSet.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_recycler_row, parent, false);
        return new TextTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {

        // One listener serves all rows, so it has to identify the tapped row from its View
        // argument; setting it later affects only rows bound afterwards.
        if (itemListener != null)
            holder.itemView.setOnClickListener(itemListener);


        ItemClickListener btnListener;
        btnListener = this.btnListener;


        languageModelRecycler object = dataSet.get(listPosition);
        // A null entry leaves a recycled row showing the text from its previous binding.
        if (object != null) {


            ( (TextTypeViewHolder)holder).language_txt.setText(object.language_ar);
        }

    }

    /**
     * Loads path into img with the countrylogo placeholder; exceptions are caught and ignored.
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



    public void update(ArrayList<languageModelRecycler> data) {

        dataSet = data;
        // Holds the new list by reference; notifyDataSetChanged rebinds every visible row.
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

    public void setOnItemClickListener(View.OnClickListener callBack) {
        itemListener = callBack;
    }

    public void setBtnLocationListener(ItemClickListener callBack) {
        btnListener = callBack;
    }



    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {


        TextView language_txt;
        CardView cardView;

        public TextTypeViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            language_txt = itemView.findViewById(R.id.language_txt);
        }
    }

}

/*
 * Feeds a RecyclerView with address rows, each countryModelRecycler entry filling one address_row
 * card with its address text and details. Taps are forwarded with the row position to the single
 * ItemClickListener given to setOnItemClickListener. A tap on the card calls onClickItem, on Edit
 * calls onClick, and on Remove calls onClick_en. update swaps in a new list and redraws the rows.
 */
package com.ralrilor.spotappuser.adapters.AddressRecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder>implements View.OnClickListener, View.OnLongClickListener,ItemClickListener {

    /**
     * Backing list read by position; it must be non-null, since getItemCount calls size() on it.
     */
    private ArrayList<countryModelRecycler> dataSet;

    public Context mContext;
    ItemClickListener btnListener;
    View.OnClickListener itemListener;


    public CustomAdapter(ArrayList<countryModelRecycler> dataModel,Context context) {
        this.dataSet = dataModel;
        mContext = context;

    }



    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final CustomViewHolder holder;
        // Inflates against parent to get its layout params, but with attachToRoot false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.address_row, parent, false);
        holder = new CustomViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        if (itemListener != null)
            holder.itemView.setOnClickListener(itemListener);


        ItemClickListener btnListener;
        btnListener = this.btnListener;

        // This replaces any listener set just above, since a View keeps one click listener. The
        // callback needs setOnItemClickListener to have run first, or btnListener is null when the
        // row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; update() rebinds every row, so it
                // is refreshed then.
                CustomAdapter.this.btnListener.onClickItem(v,position);
            }
        });

        holder.Address_txt.setText(dataSet.get(position).Address_txt);
        holder.Address_Details.setText(dataSet.get(position).Address_details);




        holder.Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAdapter.this.btnListener.onClick(v,position);
            }
        });


        holder.Remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAdapter.this.btnListener.onClick_en(v,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataSet.size();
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
    public void onClickItem(View view, int position) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Loads img with Picasso, resized by fit() to the view's bounds, showing the countrylogo
     * drawable until it arrives; an exception while building the request is swallowed and the view
     * is left unchanged.
     */
    public void setImg(String img, ImageView imageView) {
        try {
            Picasso.with(mContext)
                    .load(img)
                    .fit()
                    .placeholder(com.ralrilor.spotappuser.R.drawable.countrylogo)
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    public void setOnItemClickListener(ItemClickListener callback) {
        btnListener = callback;
    }
    /**
     * Keeps the given list by reference, then notifyDataSetChanged rebinds all visible rows, which
     * also renews the positions held by the click callbacks.
     */
    public void update(ArrayList<countryModelRecycler> data) {

        dataSet = data;
        notifyDataSetChanged();
    }
}

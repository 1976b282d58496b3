/*
 * Binds a list of cancelled-request records to rows inflated from canceled_request_items, with
 * both images loaded through Picasso and the text fields filled from each record. The list starts
 * unset and is supplied through update, which swaps the reference and redraws every row; until
 * then getItemCount reports zero. Each row's Repost button forwards its view and bound position to
 * the listener given to setOnItemClickListener, so that listener has to be set before the rows are
 * tapped. An exception while filling a row is reported to Crashlytics instead of propagating.
 */
package com.ralrilor.spotappuser.adapters.cancelledRecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements
        View.OnClickListener, View.OnLongClickListener, ItemClickListener {
    /**
     * Held by reference, not copied, and null until update is first called.
     */
    private ArrayList<cancelledModelRecycler> dataSet;
    View.OnClickListener itemListener;
    ItemClickListener btnListener;
    int total_types;
    public Context mContext;
    int position;
    int globalPosition = 0;
    int row_index = -1;

    public CustomAdapter(Context context) {
        mContext = context;

    }


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.canceled_request_items, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder viewHolder, final int position) {
        // The row-wide listener is attached only when one has been set; otherwise only the Repost
        // button gets a click handler from this method.
        if (itemListener != null) {
            viewHolder.itemView.setOnClickListener(itemListener);
        }
        // If any step here throws, the exception is logged to Crashlytics and the later fields of
        // this recycled holder keep the values from its previous binding.
        try {
            setImg(dataSet.get(position).image, viewHolder.Image);
            setImg2(dataSet.get(position).category_logo, viewHolder.categoryLogo);
            viewHolder.Name.setText(dataSet.get(position).name);
            viewHolder.category_name.setText(dataSet.get(position).categoryName);
            viewHolder.date2.setText(dataSet.get(position).Date2);
            viewHolder.code.setText(dataSet.get(position).code);
            viewHolder.time_from.setText(dataSet.get(position).time_from);
            // The localized "to" string is joined directly to time_to, so any spacing between them
            // has to come from the resource text itself.
            viewHolder.time_to.setText(mContext.getString(R.string.to) + dataSet.get(position).time_to);
            viewHolder.payment.setText(dataSet.get(position).payment_method);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }

        // Status is read outside the try block, so a null Status here throws from onBindViewHolder
        // instead of being logged.
        if (dataSet.get(position).Status.equals("1")) {

        } else if (dataSet.get(position).Status.equals("2")) {


        } else if (dataSet.get(position).Status.equals("3")) {


        }
        // A fresh listener is attached on every bind so that the captured position matches the
        // record now shown in this holder; it goes stale only if items move without a rebind.
        viewHolder.Repost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataSet != null) {
            return dataSet.size();
        }

        return 0;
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


    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {

        return false;
    }

    /**
     * Shows the person drawable until the image arrives. If the load call throws, any pending
     * request for the view is cancelled and the person drawable is shown.
     */
    public void setImg(String url, ImageView imageView) {

        try {

            Picasso.with(mContext).load(url)
                    .fit().placeholder(R.drawable.person)
                    .into(imageView);

        } catch (Exception ex) {
            // Cancelling first keeps a request from an earlier binding of this recycled view from
            // replacing the fallback drawable later.
            Picasso.with(mContext).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.person);
        }
    }

    /**
     * Loads the category logo the same way as setImg, with grid_icon as both the placeholder and
     * the fallback when the load call throws.
     */
    public void setImg2(String url, ImageView imageView) {

        try {

            Picasso.with(mContext).load(url)
                    .fit().placeholder(R.drawable.grid_icon)
                    .into(imageView);

        } catch (Exception ex) {
            Picasso.with(mContext).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.grid_icon);
        }
    }

    /**
     * Receives the Repost taps from onBindViewHolder; replacing it affects rows bound or tapped
     * afterwards.
     */
    public void setOnItemClickListener(ItemClickListener listener) {

        this.btnListener = listener;

    }

    /**
     * Replaces the list wholesale and redraws all rows; passing null empties the list view because
     * getItemCount treats null as zero items.
     */
    public void update(ArrayList<cancelledModelRecycler> data) {
        this.dataSet = data;
        notifyDataSetChanged();
    }
}

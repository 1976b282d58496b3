/*
 * Binds finished-request records to rows inflated from finished_request_items, loading the person
 * image and category logo with Picasso and filling the text fields from each record. The list
 * starts unset; getItemCount reports zero until update supplies a list, and update redraws all
 * rows. Binding runs without a try block, so an exception from a record propagates out of
 * onBindViewHolder. goToRate opens a rating screen for a row by passing the record's code under
 * "JobRequestID" and replacing the home container through the hosting fragment's activity, with
 * the step added to the back stack.
 */
package com.ralrilor.spotappuser.adapters.finishedRecycler;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.fragments.HistroyFragment;
import com.ralrilor.spotappuser.fragments.RateAndReviewFragment;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements
        View.OnClickListener, View.OnLongClickListener, ItemClickListener {
    /**
     * Held by reference and null until update is first called.
     */
    private ArrayList<finishedModelRecycler> dataSet;
    View.OnClickListener itemListener;
    ItemClickListener btnListener;
    int total_types;
    public Context mContext;
    int position;
    int globalPosition = 0;
    int row_index = -1;
    /**
     * Used to reach the activity's fragment manager in goToRate.
     */
    private HistroyFragment histroyFragment;


    public CustomAdapter(Context context, HistroyFragment histroyFragment) {
        mContext = context;
        this.histroyFragment = histroyFragment;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.finished_request_items, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder viewHolder, final int position) {
        if (itemListener != null) {
            viewHolder.itemView.setOnClickListener(itemListener);
        }

        setImg(dataSet.get(position).image, viewHolder.Image);
        viewHolder.Name.setText(dataSet.get(position).name);
        setImg2(dataSet.get(position).category_logo, viewHolder.categoryLogo);
        viewHolder.category_name.setText(dataSet.get(position).categoryName);
        viewHolder.date2.setText(dataSet.get(position).Date2);
        viewHolder.code.setText(dataSet.get(position).code);
        viewHolder.time_from.setText(dataSet.get(position).time_from);
        // The prefix is a literal, so a time_to of "14:00" displays as " to 14:00".
        viewHolder.time_to.setText(" to " + dataSet.get(position).time_to);
        viewHolder.payment.setText(dataSet.get(position).payment_method);
        // A null Status throws here, since equals is called on it directly.
        if (dataSet.get(position).Status.equals("1")) {



        } else if (dataSet.get(position).Status.equals("2")) {




        } else if (dataSet.get(position).Status.equals("3")) {


        }
    }

    private void goToRate(int position){
        RateAndReviewFragment fragment = new RateAndReviewFragment();
        Bundle bundle = new Bundle();
        // The record's code field is what gets passed as JobRequestID.
        bundle.putString("JobRequestID", dataSet.get(position).code);
        fragment.setArguments(bundle);
                        // getActivity is read when the method runs, so the fragment must still be
                        // attached then; replace removes whatever fragment held
                        // LayoutHome_container1, and addToBackStack lets Back return to it.
                        histroyFragment.getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.LayoutHome_container1, fragment, null)
                                .addToBackStack(null)
                                .commit();
    }

    @Override
    public int getItemCount() {
        // A list that has never been set counts as empty.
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
     * Shows the person drawable until the image arrives. If the load call throws, the person
     * drawable is shown instead.
     */
    public void setImg(String url, ImageView imageView) {

        try {

            Picasso.with(mContext).load(url)
                    .fit().placeholder(R.drawable.person)
                    .into(imageView);

        } catch (Exception ex) {
            // The failure is logged as a warning, and then the fallback drawable replaces any
            // pending load.
            Log.w("CustomAdapter", "Image load failed", ex);
            // Cancelling first keeps an earlier request for this recycled view from overwriting
            // the fallback drawable.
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

    public void setOnItemClickListener(ItemClickListener listener) {

        this.btnListener = listener;

    }

    /**
     * Replaces the list wholesale and redraws every row; passing null empties the list view
     * through the null check in getItemCount.
     */
    public void update(ArrayList<finishedModelRecycler> data) {
        this.dataSet = data;
        notifyDataSetChanged();
    }
}

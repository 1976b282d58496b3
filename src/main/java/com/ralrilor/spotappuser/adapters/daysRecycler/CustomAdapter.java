/*
 * Shows selectable day cards from days_row and tracks one highlighted row. Tapping a card first
 * notifies the listener from setOnItemClickListener, then stores the index in row_index, copies
 * the day into the shared common fields, and redraws every row so that only that index gets the
 * highlight colors. Each bind also posts a task that writes the row's laid-out height into the
 * static cellHeight.
 */
package com.ralrilor.spotappuser.adapters.daysRecycler;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements
        View.OnClickListener, View.OnLongClickListener, ItemClickListener {
    /**
     * Supplied by the constructor and replaced by update; it must be non-null, since getItemCount
     * calls size on it without a check.
     */
    private ArrayList<daysModelRecycler> dataSet;
    View.OnClickListener itemListener;
    ItemClickListener btnListener;
    int total_types;
    public Context mContext;
    int position;
    int globalPosition = 0;
    // Height of a bound row, measured once it has been laid out
    public static int cellHeight;
    /**
     * Index of the selected row; -1 means none, so no row is highlighted before the first tap.
     */
    int row_index = -1;


    public CustomAdapter(ArrayList<daysModelRecycler> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

    }


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.days_row, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder viewHolder, final int position) {
        if (itemListener != null) {
            viewHolder.itemView.setOnClickListener(itemListener);
        }

        viewHolder.Name_of_Day.setText(dataSet.get(position).name_of_day);
        viewHolder.Date.setText(dataSet.get(position).date);

        // The height is read in a posted task because getHeight is still zero before layout; every
        // bound row writes the same static field, so it ends up holding the height of whichever
        // task ran last.
        viewHolder.itemView.post(new Runnable() {
            @Override
            public void run() {
                cellHeight = viewHolder.itemView.getHeight();
            }
        });
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The external listener runs before the selection and the common fields change, so
                // it still sees the previous row_index and common values.
                btnListener.onClick(view, position);


                row_index = position;
                common.selectedDay = dataSet.get(position);
                common.day = dataSet.get(position).date;
                common.day_txt = dataSet.get(position).name_of_day;

                // The tapped day's next button becomes fully opaque only once common.selectedHour
                // has been set.
                if(common.selectedHour!=null){
                    dataSet.get(position).next.setAlpha(1f);

                }



                // Rebinding every row moves the highlight: the previously selected row drops back
                // to the plain colors and the tapped row takes the highlight in the branch below.
                notifyDataSetChanged();
            }
        });

        // Both branches set all three colors because holders are recycled; without the else, a
        // reused holder would keep another day's highlight. After a tap on row 2, row 2 gets
        // background #4ddefd with white text, and every other row gets a white background with
        // grey text.
        if (row_index == position) {

            viewHolder.cardView.setBackgroundColor(Color.parseColor("#4ddefd"));
            viewHolder.Name_of_Day.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.Date.setTextColor(Color.parseColor("#FFFFFF"));
        } else {

            viewHolder.cardView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.Name_of_Day.setTextColor(Color.parseColor( "#81949c"));
            viewHolder.Date.setTextColor(Color.parseColor( "#b7c4ca"));
        }


    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if update was given null.
        return dataSet.size();
    }



    @Override
    public void onClick(View view, int position) {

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
    public void onClick(View v) {

    }


    @Override
    public boolean onLongClick(View v) {

        return false;
    }


    public void setOnItemClickListener(ItemClickListener listener) {

        this.btnListener = listener;

    }

    /**
     * row_index is kept, so the same index stays highlighted in the new list.
     */
    public void update(ArrayList<daysModelRecycler> data) {
        this.dataSet = data;
        notifyDataSetChanged();
    }

}

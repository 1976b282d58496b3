package com.ralrilor.spotappuser.adapters.daysRecycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;

/**
 * Row of the day picker. Clicks are set on cardView by the adapter.
 */
class CustomViewHolder extends RecyclerView.ViewHolder {

    LinearLayout cardView;
    TextView Name_of_Day, Date;

    public CustomViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.daysRow);
        Name_of_Day = itemView.findViewById(R.id.name_of_day_txt);
        Date = itemView.findViewById(R.id.date_txt);
    }
}

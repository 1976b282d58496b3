/*
 * Holds the views of one hour row and forwards taps on the row to the ItemClickListener the
 * adapter installs on every bind, passing the adapter position.
 */
package com.ralrilor.spotappuser.adapters.hoursRecycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;

class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {


    LinearLayout cardView;
    TextView from, To, dash;
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public CustomViewHolder(View itemView) {
        super(itemView);
        cardView =  itemView.findViewById(R.id.hoursRow);
        from =  itemView.findViewById(R.id.from_txt);
        dash =  itemView.findViewById(R.id.dash);
        To =  itemView.findViewById(R.id.to_txt);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick( View view) {
        int position = getAdapterPosition();
        // While the row is being removed or the data is changing before the next layout, the
        // position is NO_POSITION and the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Throws NullPointerException if a tap arrives before the adapter has set a listener.
        itemClickListener.onClick(view, position);


    }



}

/*
 * Shows a promotion's locations as RecyclerView rows, each with a name and a tap target that opens
 * directions to that location through MapHelper. Data arrives through setLocationList, which
 * replaces the list and redraws every row; until it is called the adapter reports zero items. The
 * inner ViewHolder reads the adapter's list and context directly. It uses them to hide the
 * separator on the last row and to look up the tapped location by adapter position.
 */
package com.ralrilor.spotappuser.fragments.Details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.MapHelper;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private List<LocationModel> locationList;
    private Context context;

    public LocationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list by reference. Later changes to that list show up only after another
     * notify call.
     */
    public void setLocationList(List<LocationModel> locationList) {
        this.locationList = locationList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_details_item_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(locationList.get(position));

    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet (null) counts as zero rows, so the RecyclerView draws
        // nothing rather than failing.
        return locationList != null ? locationList.size() : 0;
    }


    /**
     * Kept non-static so it can read the adapter's locationList and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.location_name_text_view_location_details_item_rv)
        TextView locationNameTextView;
        @BindView(R.id.get_location_text_view_view_location_details_item_rv)
        TextView getLocationTextView;
        @BindView(R.id.location_details_barrier_item_rv)
        Barrier locationDetailsBarrierItemRv;
        @BindView(R.id.separator_layout_location_details_item_rv)
        RelativeLayout separatorLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the "get location" text reacts to taps, not the whole row.
            getLocationTextView.setOnClickListener(this);
        }

        void bind(LocationModel locationModel) {
            locationNameTextView.setText(locationModel.getLocationName());
            // With 3 locations, the row at position 2 hides its separator while positions 0 and 1
            // show it. Both branches are needed because a recycled holder may still have the state
            // from its previous row.
            if (locationList.size() - 1 == getAdapterPosition()) {
                separatorLayout.setVisibility(View.GONE);
            } else {
                separatorLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // The tapped row is resolved by its current adapter position, and its latitude and
                // longitude are passed to MapHelper as strings. Any exception from the lookup or
                // the helper is printed rather than rethrown.
                new MapHelper().directionToLocationUsingGoogleMap(String.valueOf(locationList.get(getAdapterPosition()).getLocation().latitude), String.valueOf(locationList.get(getAdapterPosition()).getLocation().longitude), context);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}

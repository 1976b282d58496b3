/*
 * Shows notifications as rows of title, short description and date, filled from a list of
 * NotificationModelResponse that the caller swaps in with setNotificationModelResponseList.
 * Tapping anywhere on a row reports the view and its position to an AdapterItemClick registered
 * through setAdapterItemClick, always with 0 as the third argument.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.Notification.NotificationModelResponse;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.AdapterItemClick;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context context ;
    private List<NotificationModelResponse> notificationModelResponseList;
    private AdapterItemClick adapterItemClick;

    public void setAdapterItemClick(AdapterItemClick adapterItemClick) {
        this.adapterItemClick = adapterItemClick;
    }

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row. Passing null leaves the adapter empty,
     * because getItemCount then returns 0.
     */
    public void setNotificationModelResponseList(List<NotificationModelResponse> notificationModelResponseList) {
        this.notificationModelResponseList = notificationModelResponseList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_rv,parent,false);
        return new ViewHolder(view);
    }

    /**
     * The else branches clear the text because holders are recycled. Without them, a notification
     * with a missing title would keep the title of whatever notification last used that holder.
     */
    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder holder, int position) {
        // Each field is written only when the value is non-null and non-empty; otherwise the
        // TextView is cleared.
        if (notificationModelResponseList.get(position).getNotificationShortDescription() != null && !notificationModelResponseList.get(position).getNotificationShortDescription().isEmpty()){
            holder.notificationShortDescriptionTextView.setText(notificationModelResponseList.get(position).getNotificationShortDescription());
        } else {
            holder.notificationShortDescriptionTextView.setText("");
        }

        // The date is requested in the yyyy-MM-dd pattern, that is a four-digit year, then month
        // and day, separated by hyphens. It is fetched up to three times: for the null check, the
        // empty check and the display.
        if (notificationModelResponseList.get(position).getNotificationCreatedDate("yyyy-MM-dd") != null && !notificationModelResponseList.get(position).getNotificationCreatedDate("yyyy-MM-dd").isEmpty()){
            holder.notificationDateTextView.setText(notificationModelResponseList.get(position).getNotificationCreatedDate("yyyy-MM-dd"));
        } else {
            holder.notificationDateTextView.setText("");
        }

        if (notificationModelResponseList.get(position).getNotificationTitle() != null && !notificationModelResponseList.get(position).getNotificationTitle().isEmpty()){
            holder.notificationHeaderTextView.setText(notificationModelResponseList.get(position).getNotificationTitle());
        } else {
            holder.notificationHeaderTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list is null before the first one is set, so there are no rows and no binding until
        // then.
        if (notificationModelResponseList!=null){
            return notificationModelResponseList.size();
        }
        return 0;
    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView notificationHeaderTextView;
        private TextView notificationShortDescriptionTextView;
        private TextView notificationDateTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            notificationDateTextView = itemView.findViewById(R.id.notification_date_item_rv);
            notificationHeaderTextView = itemView.findViewById(R.id.notification_header_item_rv);
            notificationShortDescriptionTextView = itemView.findViewById(R.id.notification_short_description_item_rv);
            // The whole row takes taps rather than a child view, and the holder itself is the
            // listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row clicked while its position is being recomputed (NO_POSITION) is ignored.
            if (adapterItemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                // The third argument is fixed at 0, since this adapter has only one row kind.
                adapterItemClick.onItemClick(v,getAdapterPosition(),0);
            }
        }
    }
}

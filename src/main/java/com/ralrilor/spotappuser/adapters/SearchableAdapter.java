/*
 * Lists SearchableModel entries by name in area_item_rv rows and reports taps to an
 * AdapterItemClick. The viewType given to the constructor is not a RecyclerView view type. It is
 * stored and sent back with every click, so one listener can tell which list a tap came from.
 * setSearchableList replaces the data and redraws, and setAdapterItemClick can swap the listener
 * later.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.SearchableModel;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.AdapterItemClick;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchableAdapter extends RecyclerView.Adapter<SearchableAdapter.ViewHolder> {
    private List<SearchableModel> searchableList;
    private Context context;
    private AdapterItemClick adapterItemClick;
    /**
     * Fixed at construction and passed unchanged to onItemClick; onCreateViewHolder ignores its
     * own viewType parameter.
     */
    private int viewType;

    public SearchableAdapter(AdapterItemClick adapterItemClick, Context context, int viewType) {
        this.adapterItemClick = adapterItemClick;
        this.context = context;
        this.viewType = viewType;
    }

    public void setAdapterItemClick(AdapterItemClick adapterItemClick) {
        this.adapterItemClick = adapterItemClick;
    }

    /**
     * Keeps the list by reference; null gives zero rows.
     */
    public void setSearchableList(List<SearchableModel> searchableList) {
        this.searchableList = searchableList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_item_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            // A bind happens only when getItemCount is positive, which needs a non-null list.
            holder.areaNameTextView.setText(searchableList.get(position).getSearchableName());
    }

    @Override
    public int getItemCount() {
        if (searchableList != null) {
            return searchableList.size();
        } else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView areaImageView;
        private TextView areaNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            areaImageView = itemView.findViewById(R.id.area_image_view_item_rv);
            areaNameTextView = itemView.findViewById(R.id.area_name_text_view_item_rv);

            // Method reference to the holder's own onClick, set once per holder.
            itemView.setOnClickListener(this::onClick);

        }


        @Override
        public void onClick(View view) {
            // The listener is read at click time, so a replacement set through setAdapterItemClick
            // also applies to rows already bound. A tap while the position is NO_POSITION (-1),
            // during a change, is ignored.
            if (adapterItemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                adapterItemClick.onItemClick(view, getAdapterPosition(), viewType);
            }
        }
    }

    /**
     * Uses the country logo as the placeholder; exceptions are caught and ignored.
     */
    public void setImg(String url, final ImageView img) {

        try {
            Picasso.with(context).load(url).fit().placeholder(R.drawable.countrylogo).into(img);
        } catch (Exception e) {

        }
    }
}

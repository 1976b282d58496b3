/*
 * Shows a list of DropDownModel items in a RecyclerView, with one inflated row per item. Each row
 * shows the item's name and a separator line, except the last row, which has no separator.
 * setDropDownModel replaces the whole list and redraws every row. Taps on a row are reported to
 * the AdapterItemClicked listener with the item's id and its position in the current list.
 */
package com.ralrilor.spotappuser.fragments.ShopLocationDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.fragments.Shops.AdapterItemClicked;
import com.ralrilor.spotappuser.fragments.Shops.DropDownModel;

import java.util.List;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.ViewHolder> {
    private List<DropDownModel> dropDownModel;
    private AdapterItemClicked adapterItemClicked;
    private Context context;

    public DropDownAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterItemClicked(AdapterItemClicked adapterItemClicked) {
        this.adapterItemClicked = adapterItemClicked;
    }

    /**
     * The caller's list itself is kept, so later changes to it show only after the next notify.
     */
    public void setDropDownModel(List<DropDownModel> dropDownModel) {
        this.dropDownModel = dropDownModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_location_item_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(dropDownModel.get(position));

    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter reports zero rows, so onBindViewHolder never reads a
        // null list.
        if (dropDownModel != null)
            return dropDownModel.size();
        else
            return 0;
    }


    class ViewHolder extends  RecyclerView.ViewHolder  implements View.OnClickListener{

        @BindView(R.id.location_name_text_view_shop_item_rv)
        TextView dropDownTextView;

        @BindView(R.id.separator_layout)
        RelativeLayout separatorLayout;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(DropDownModel dropDownModel) {
            dropDownTextView.setText(dropDownModel.getItemName());
            // Only the last row hides its separator. For example, with 5 items, position 4 hides
            // it and positions 0 to 3 show it. Because rows are recycled, the else branch must
            // restore visibility on a view that was hidden before.
            if (getItemCount() - 1 == getAdapterPosition()) {
                separatorLayout.setVisibility(View.GONE);
            } else {
                separatorLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // A click on a row whose position is NO_POSITION is ignored instead of indexing the
            // list. The trailing 1 is passed as the click type.
            if (adapterItemClicked != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                adapterItemClicked.onClickOnAdapter(v, DropDownAdapter.this.dropDownModel.get(getAdapterPosition()).getItemId(), getAdapterPosition(), 1);
            }
        }
    }
}

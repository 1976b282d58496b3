/*
 * Shows category titles as a tab row, with an indicator on the selected tab. A click reports the
 * category id, the position and the viewType given at construction to AdapterItemClicked, then
 * moves the selection. The selection can also be set from outside through setSelectedPosition,
 * which lets the category strip keep the tabs in step.
 */
package com.ralrilor.spotappuser.fragments.Shops;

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

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    private List<CategoryModel> categoryModel;
    private AdapterItemClicked adapterItemClicked;
    /**
     * 0 selects the first tab, which is the "All" entry once ShopFragment has prepended it.
     */
    private int selectedPosition = 0;
    private Context context;
    /**
     * Reported back unchanged with every click so the listener can tell which list was clicked.
     */
    private int viewType;

    public TabAdapter(Context context,int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the old and the new highlighted tab change.
        notifyDataSetChanged();
    }

    public void setCategoryModel(List<CategoryModel> categoryModel) {
        this.categoryModel = categoryModel;
        notifyDataSetChanged();
    }

    public void setAdapterItemClicked(AdapterItemClicked adapterItemClicked) {
        this.adapterItemClicked = adapterItemClicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.shop_tab_item_rv, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // categoryModel is not null here, since getItemCount returns 0 while it is null.
        viewHolder.bind(categoryModel.get(i));
    }

    @Override
    public int getItemCount() {
        return categoryModel != null ? categoryModel.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tab_name_text_view_item_rv)
        TextView tabNameTextView;
        @BindView(R.id.selected_tab_layout_item_rv)
        RelativeLayout selectedTabLayout;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void bind(CategoryModel categoryModel) {
            tabNameTextView.setText(categoryModel.getTitle());
            // A selectedPosition of -1 leaves each row's indicator visibility as it was.
            if (selectedPosition != -1) {
                if (getAdapterPosition() == selectedPosition) {
                    selectedTabLayout.setVisibility(View.VISIBLE);
                } else {
                    selectedTabLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION appears while the row is being removed or laid out; returning avoids
            // looking up get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (adapterItemClicked != null) {
                // The listener runs before the selection moves, and ShopFragment's tab case then
                // updates the category strip to match.
                adapterItemClicked.onClickOnAdapter(view, categoryModel.get(getAdapterPosition()).getId(), getAdapterPosition(),viewType);
            }
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}

package com.ralrilor.spotappuser.fragments.Shops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.Target;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.ViewHelper;

import java.util.List;

/**
 * Horizontal category strip. Each row is a quarter of the screen wide, and the selected row shows
 * an indicator under its name.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private List<CategoryModel> categoryModel;
    private AdapterItemClicked adapterItemClicked;
    private int selectedPosition = 0;
    private Context context;
    private int screenWidth;
    private int viewType;
    private ViewHelper viewHelper = new ViewHelper();

    public CategoryAdapter(Context context, int screenWidth, int viewType) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.viewType = viewType;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.category_item_rv, viewGroup, false);
        view.getLayoutParams().width = screenWidth / 4;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(categoryModel.get(i));
    }

    @Override
    public int getItemCount() {
        return categoryModel != null ? categoryModel.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView categoryImageView;
        TextView categoryNameTextView;
        View selectedCategoryView;

        ViewHolder(@NonNull View view) {
            super(view);
            categoryImageView = view.findViewById(R.id.category_image_view_item_rv);
            categoryNameTextView = view.findViewById(R.id.category_name_text_view_item_rv);
            selectedCategoryView = view.findViewById(R.id.selected_category_view_item_rv);
            view.setOnClickListener(this);
        }

        void bind(CategoryModel categoryModel) {
            categoryNameTextView.setText(categoryModel.getTitle());
            viewHelper.setImageFromUrl(context, categoryModel.getImage(), categoryImageView, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            if (getAdapterPosition() == selectedPosition) {
                selectedCategoryView.setVisibility(View.VISIBLE);
            } else {
                selectedCategoryView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (adapterItemClicked != null) {
                // Reports the category id and the viewType given at construction.
                adapterItemClicked.onClickOnAdapter(view, categoryModel.get(getAdapterPosition()).getId(), getAdapterPosition(), viewType);
            }
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}

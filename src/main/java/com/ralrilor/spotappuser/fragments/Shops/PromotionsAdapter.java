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

import java.util.ArrayList;
import java.util.List;

/**
 * Promotions list of the shop screen: logo, name, category and description per row.
 */
public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.ViewHolder> {
    private List<PromotionsModel> promotionsModel;
    private AdapterItemClicked adapterItemClicked;
    private Context context;
    private int viewType;
    private ViewHelper viewHelper = new ViewHelper();

    public PromotionsAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public List<PromotionsModel> getPromotionsModel() {
        return promotionsModel;
    }

    public void setPromotionsModel(List<PromotionsModel> promotionsModel) {
        this.promotionsModel = promotionsModel;
        notifyDataSetChanged();
    }

    /**
     * Shows no rows. The list last passed in is left as it is.
     */
    public void clearList() {
        this.promotionsModel = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setAdapterItemClicked(AdapterItemClicked adapterItemClicked) {
        this.adapterItemClicked = adapterItemClicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.promotion_item_rv, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(promotionsModel.get(i));
    }

    @Override
    public int getItemCount() {
        return promotionsModel != null ? promotionsModel.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView promotionLogoImageView;
        TextView promotionNameTextView;
        TextView categoryNameTextView;
        TextView promotionDescriptionTextView;

        ViewHolder(@NonNull View view) {
            super(view);
            promotionLogoImageView = view.findViewById(R.id.promotion_logo_image_view_item_rv);
            promotionNameTextView = view.findViewById(R.id.promotion_name_text_view_item_rv);
            categoryNameTextView = view.findViewById(R.id.promotion_category_text_view_item_rv);
            promotionDescriptionTextView = view.findViewById(R.id.promotion_description_text_view_item_rv);
            view.setOnClickListener(this);
        }

        void bind(PromotionsModel promotionsModel) {
            promotionNameTextView.setText(promotionsModel.getMediaPromotionName());
            categoryNameTextView.setText(promotionsModel.getCategoryName());
            promotionDescriptionTextView.setText(promotionsModel.getMediaPromotionDescription());
            viewHelper.setImageFromUrl(context, promotionsModel.getMediaPromotionLogo(), promotionLogoImageView, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }

        @Override
        public void onClick(View view) {
            if (adapterItemClicked != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Reports the promotion id and the viewType given at construction.
                adapterItemClicked.onClickOnAdapter(view, promotionsModel.get(getAdapterPosition()).getMediaPromotionId(), getAdapterPosition(), viewType);
            }
        }
    }
}

/*
 * Shows shops in a RecyclerView, one shops_item row per ShopsModel, and chooses layouts and text
 * by the global common.Language_ID. onCreateViewHolder inflates the row and records the parent's
 * Context. setImg then hands that Context to Picasso for the shop photo, logo and category logo.
 * onBindViewHolder first toggles the Arabic or English layout blocks, then fills the matching
 * views, falling back to the other language's text when the preferred one is null. Row taps go
 * through ViewHolder to the ItemClickListener passed to the constructor, together with the adapter
 * position.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.ShopsModel;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewShopsAdapter extends RecyclerView.Adapter<RecyclerViewShopsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; a null list gives a count of zero, so no rows are bound.
     */
    List <ShopsModel> shopsModelList;


    private   ItemClickListener clickListener;
    /**
     * Set only in onCreateViewHolder, so setImg has a null Context until the first row has been
     * created.
     */
    Context context;

    public RecyclerViewShopsAdapter(List<ShopsModel>  newshopsList, ItemClickListener clickListener) {
        this.shopsModelList =  newshopsList;
        this.clickListener =  clickListener;

        notifyDataSetChanged();

    }

    @Override
    public RecyclerViewShopsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shops_item, parent, false);
        RecyclerViewShopsAdapter.ViewHolder viewHolder = new RecyclerViewShopsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewShopsAdapter.ViewHolder holder, int position) {



        // Any language other than Arabic takes the else branch and shows the English name and
        // category blocks.
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            holder.shopCategoryArLinearLayout.setVisibility(View.VISIBLE);
            holder.shopCategoryEnLinearLayout.setVisibility(View.GONE);
            holder.shopNameEnLinearLayout.setVisibility(View.GONE);
            holder.shopNameArLinearLayout.setVisibility(View.VISIBLE);


        } else {

                    holder.shopCategoryArLinearLayout.setVisibility(View.GONE);
                    holder.shopCategoryEnLinearLayout.setVisibility(View.VISIBLE);
                    holder.shopNameEnLinearLayout.setVisibility(View.VISIBLE);
                    holder.shopNameArLinearLayout.setVisibility(View.GONE);


        }

        ShopsModel shopsModel = shopsModelList.get(position);
        setImg(shopsModel.getShopPhoto(),holder.shopImage);
        setImg(shopsModel.getShopLogo(),holder.shopLogo);


        // Only the English and Arabic IDs fill the text and the category logo here; each ID writes
        // into its own set of views.
        if (common.Language_ID.equals(common.Language_EN_ID)) {
            setImg(shopsModel.getCategoryLogo(),holder.fieldLogo);
            // Only null triggers the fallback, and an empty string is shown as is. Example: with
            // shopNameEn null and shopNameAr set, the English name view shows the Arabic name.
            if(shopsModel.getShopNameEn()!=null){
                holder.shopName.setText(shopsModel.getShopNameEn());}
            else {
                holder.shopName.setText(shopsModel.getShopNameAr());}
            if(shopsModel.getShopDescriptionEn()!=null){
                holder.shopDescribtion.setText(shopsModel.getShopDescriptionEn());}
            else {
                holder.shopDescribtion.setText(shopsModel.getShopDescriptionAr());}
            holder.fieldName.setText(shopsModel.getCategoryNameEn());
        }else if(common.Language_ID.equals(common.Language_AR_ID)) {
            // Arabic rows use their own logo, name and category views (filedLogoAr, shopNameAr,
            // filedNameAr), but the description shares shopDescribtion with English.
            setImg(shopsModel.getCategoryLogo(),holder.filedLogoAr);
            if(shopsModel.getShopNameAr()!=null){
                holder.shopNameAr.setText(shopsModel.getShopNameAr());}
            else {
            holder.shopNameAr.setText(shopsModel.getShopNameEn());}
            if(shopsModel.getShopDescriptionAr()!=null){
                holder.shopDescribtion.setText(shopsModel.getShopDescriptionAr());}
            else {
                holder.shopDescribtion.setText(shopsModel.getShopDescriptionEn());}
            holder.filedNameAr.setText(shopsModel.getCategoryNameAr());

        }



    }

    @Override
    public int getItemCount() {
        if (shopsModelList != null) {
            return shopsModelList.size();
        } else
            return 0;    }

    /**
     * Looks up each view once per inflated row, so a bind only sets content. Both the English and
     * Arabic views exist in every row, and visibility picks which one shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shopLogo,fieldLogo,shopImage,filedLogoAr;
        TextView shopName,shopNameAr,shopDescribtion,fieldName,filedNameAr;
        LinearLayout shopNameArLinearLayout,shopNameEnLinearLayout,shopCategoryArLinearLayout,shopCategoryEnLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            shopLogo=itemView.findViewById(R.id.shopLogo);
            fieldLogo=itemView.findViewById(R.id.fieldLogo);
            shopImage=itemView.findViewById(R.id.shopImage);
            shopName=itemView.findViewById(R.id.shopName);
            shopNameAr=itemView.findViewById(R.id.shopName_ar);
            shopDescribtion=itemView.findViewById(R.id.shopDescribtion);
            fieldName=itemView.findViewById(R.id.fieldTxt);
            filedNameAr=itemView.findViewById(R.id.fieldTxt_ar);
            filedLogoAr=itemView.findViewById(R.id.fieldLogo_ar);
            shopNameArLinearLayout = itemView.findViewById(R.id.shop_name_linear_layout_ar);
            shopNameEnLinearLayout = itemView.findViewById(R.id.shop_name_linear_layout_en);
            shopCategoryArLinearLayout = itemView.findViewById(R.id.shop_category_linear_layout_ar);
            shopCategoryEnLinearLayout = itemView.findViewById(R.id.shop_category_linear_layout_en);



            // The listener is attached once per holder and reads the position at tap time, so it
            // stays correct after the row is rebound to another item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                    // the data has just changed. Such a tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.onClickView(view, getAdapterPosition());
                }
            });

        }
    }


    /**
     * Receives the tapped row's View and its adapter position.
     */
    public interface ItemClickListener {
        void onClickView(View view, int position);

    }
    /**
     * Blank or whitespace-only URLs are passed as null, so Picasso makes no request and shows the
     * person placeholder. fit() scales the image to the ImageView's measured size. Any exception
     * is caught and ignored.
     */
    public void setImg(String url, final ImageView img) {

        try {
            Picasso.with(context).load(url == null || url.trim().isEmpty() ? null : url).fit().placeholder(R.drawable.person).into(img);
        }catch (Exception e){

        }
    }

}

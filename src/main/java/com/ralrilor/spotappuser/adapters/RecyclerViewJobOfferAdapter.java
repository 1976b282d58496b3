/*
 * Shows job offers, one row per JobOfferModel. Each row holds the handyman's name, photo and
 * rating, the offer's code, date and cost, and a currency label read from shared storage. The list
 * and an ItemClickListener are fixed at construction, and tapping a row calls onClickView with
 * that row's position.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.JobOfferModel;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewJobOfferAdapter extends RecyclerView.Adapter <RecyclerViewJobOfferAdapter.ViewHolder>{
    private Helper helper = new Helper();
    /**
     * This list is the only data source and there is no setter, so changes must be made to this
     * same list, followed by a notify call.
     */
    List<JobOfferModel> jobOfferModels;
    private ItemClickListener clickListener;
    Context context ;

    public RecyclerViewJobOfferAdapter(List<JobOfferModel> jobOfferModels, ItemClickListener clickListener,Context context) {
       this.  context =context ;
        this.jobOfferModels=jobOfferModels;
        this.clickListener=clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_offer_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled holder does not show text left from an
        // earlier offer.
        JobOfferModel model =  jobOfferModels.get(position);
        holder.hanyManName.setText(model.getHandyManName());
        holder.cost.setText(model.getCost());
        holder.postDate.setText(model.date);
        holder.jobCode.setText(model.code);
        // ratingValue is a String parsed on each bind. It must hold a number; for example, "4.5"
        // sets the bar to 4.5. A null or non-numeric value makes Float.parseFloat throw.
        holder.ratingBar.setRating(Float.parseFloat(model.ratingValue));
        // The key passed to getStringFromShared comes from helper.whichLanguage, given the Arabic
        // and the English currency-name keys. The value is read with the adapter's context.
        holder.currencyTextView.setText(helper.getStringFromShared(context, helper.whichLanguage("currencyNameAr", "currencyNameEn")));
        setImg(model.getHandyMan_photo() , holder.handyManPhoto);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because it is read here without a
        // check.
        return jobOfferModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView handyManPhoto;
        TextView hanyManName;
        TextView jobCode;
        TextView postDate;
        TextView cost;
        RatingBar ratingBar;
        TextView currencyTextView;
        ImageView callImageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            handyManPhoto = itemView.findViewById(R.id.handyManImage);
            hanyManName = itemView.findViewById(R.id.handyManName);
            jobCode = itemView.findViewById(R.id.postCodeOffer);
            postDate = itemView.findViewById(R.id.postOfferDate);
            cost = itemView.findViewById(R.id.cost);
            ratingBar = itemView.findViewById(R.id.ratingbarHM);
            currencyTextView = itemView.findViewById(R.id.currency_text_view);
            callImageView = itemView.findViewById(R.id.call_image_view_job_offer);

            callImageView.setOnClickListener(view -> {
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener is required: the constructor stores it as given and this call
                    // does not check it. Taps made while the position is NO_POSITION are dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.onClickView(v, getAdapterPosition());
                }
            });

        }

    }

    public void setImg(String img, ImageView view) {

        // Load errors are swallowed silently, and the placeholder is shown.
        try {
            // fit() scales the image to the ImageView's measured size. The person drawable shows
            // while the image loads.
            Picasso.with(context).load(img).fit().placeholder(R.drawable.person).into(view);
        } catch (Exception e) {
            // If starting the request throws, any pending request for this view is cancelled
            // first, so a late result cannot overwrite the fallback drawable set next.
            Picasso.with(context).cancelRequest(view);
            view.setImageResource(R.drawable.person);
        }
    }

    /**
     * Callback for row taps; it receives the tapped row view and its adapter position.
     */
    public interface ItemClickListener{
        void onClickView(View v, int position);


    }
}

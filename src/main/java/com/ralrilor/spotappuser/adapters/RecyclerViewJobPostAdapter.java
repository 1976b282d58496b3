/*
 * Shows the jobs the user has posted, one row per PostedJobModel, with category name and logo,
 * code, date, description, and counts of views and offers. The list and an ItemClickListener are
 * fixed at construction, and rows are read straight from that list. To refresh, the caller changes
 * the list's contents and notifies the adapter. A row tap calls onClickView with the row view and
 * its position.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.PostedJobModel;
import com.ralrilor.spotappuser.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewJobPostAdapter extends RecyclerView.Adapter<RecyclerViewJobPostAdapter.ViewHolder>{

    List<PostedJobModel> postedJobModels ;
    private RecyclerViewJobPostAdapter.ItemClickListener clickListener;
    Context context ;

    /**
     * Both arguments are stored as given. The list is read on every bind and every count, so it
     * must not be null.
     */
    public RecyclerViewJobPostAdapter(List<PostedJobModel> postedJobModels, ItemClickListener clickListener) {
        this.postedJobModels=postedJobModels;
        this.clickListener = clickListener ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.posted_job_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewJobPostAdapter.ViewHolder holder, int position) {

        // Every field is set on each bind, so a recycled holder never keeps text from an earlier
        // job.
        PostedJobModel model =  postedJobModels.get(position);
        holder.categoryName.setText(model.getCategoryName());
        holder.jobPostDate.setText(model.getDate());
        holder.code.setText(model.getCode());
        holder.postDescribtion.setText(model.getDescribtion());
        // The view and offer counts go into numViews and numBiddings exactly as the model returns
        // them, with no formatting.
        holder.numViews.setText(model.getJobView());
        holder.numBiddings.setText(model.getJobOffers());
        setImg(model.getCategory_logo(),holder.categoryLogo);
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list directly, so items added to it appear only after
        // the caller notifies the adapter.
        return postedJobModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView categoryLogo ;
        TextView categoryName ;
        TextView code ;
        TextView jobPostDate;
        TextView postDescribtion;
        TextView numViews ;
        TextView numBiddings ;

        /**
         * Views are looked up once per holder and reused on every bind of that holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryLogo=itemView.findViewById(R.id.PostCategoryLogo);
            categoryName=itemView.findViewById(R.id.postCategoryName);
            code=itemView.findViewById(R.id.post_code);
            jobPostDate=itemView.findViewById(R.id.postDate);
            postDescribtion=itemView.findViewById(R.id.postDescribtion);
            numViews=itemView.findViewById(R.id.postViewNum);
            numBiddings=itemView.findViewById(R.id.postBiddingNum);


            // clickListener must be non-null. A tap during a layout change, when
            // getAdapterPosition is NO_POSITION (-1), is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.onClickView(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Callback for row taps; position is the adapter position at the time of the tap.
     */
    public interface ItemClickListener{
        void onClickView(View v, int position);

    }


    /**
     * Any exception while starting the load is caught and ignored, leaving the view unchanged. The
     * person drawable shows while the image loads.
     */
    public void setImg(String img, ImageView view) {

        try {
            // The context field is never assigned, so the image view's own context is used
            Picasso.with(view.getContext()).load(img).fit().placeholder(R.drawable.person).into(view);
        } catch (Exception e) {

        }
    }


}

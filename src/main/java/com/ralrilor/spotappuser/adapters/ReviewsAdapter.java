/*
 * Shows reviews in reviews_row cards, one per ReviewsModelRecycler, with a profile photo, name,
 * date and description. The list comes in through the constructor and is replaced through update,
 * which redraws all rows. Binding reads the model's public fields directly and loads photos with
 * Picasso, using the Context passed in. A listener set with setOnItemClickListener is attached to
 * rows as they bind; the listener methods the adapter itself implements have empty bodies.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener, ItemClickListener {


    private ArrayList<ReviewsModelRecycler> dataSet;
    public Context mContext;
    /**
     * Overwritten on each bind with that holder's adapter position, so it holds the position of
     * the row bound last.
     */
    int position;
    /**
     * Copied from the list size once in the constructor and left unchanged by update, so it can
     * differ from getItemCount later.
     */
    int total_types;
    int globalPosition = 0;
    int row = -1;
    View.OnClickListener itemListener;
    ItemClickListener btnListener;


    /**
     * data must be non-null, because the constructor and getItemCount both call size() on it.
     */
    public ReviewsAdapter(ArrayList<ReviewsModelRecycler> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.reviews_row, parent, false);

            // Only TextTypeViewHolder is ever created here, so onBindViewHolder can cast every
            // holder to it.
            viewHolder = new TextTypeViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (itemListener != null) {
            holder.itemView.setOnClickListener(itemListener);
        }
        ItemClickListener  btnListener = this.btnListener;


        ReviewsModelRecycler object = dataSet.get(position);
        // A null entry leaves the recycled row showing its previous content.
        if (object != null) {
            this.position = holder.getAdapterPosition();
            // A null or empty URL skips loading and shows the person placeholder instead.
            if(object.profile_Img!=null && !object.profile_Img.trim().isEmpty()){
                setImg(object.profile_Img, ((TextTypeViewHolder) holder).personImage);
            } else {
                // Cancelling first stops an earlier load for this recycled view from finishing
                // later and replacing the placeholder.
                Picasso.with(mContext).cancelRequest(((TextTypeViewHolder) holder).personImage);
                ((TextTypeViewHolder) holder).personImage.setImageResource(R.drawable.person);
            }
            ((TextTypeViewHolder) holder).Name_txt.setText(object.Name);
            ((TextTypeViewHolder) holder).date.setText(object.Date);
            ((TextTypeViewHolder) holder).description.setText(object.Description);


        }
    }
    public void setImg(String url, final ImageView img) {

        try {
            Picasso.with(mContext).load(url).fit().placeholder(R.drawable.person).into(img);
        }catch (Exception e){

        }
    }

    /**
     * Swaps the list by reference and redraws all rows; total_types keeps the old size.
     */
    public void update(ArrayList<ReviewsModelRecycler> data) {
        dataSet = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick_message(View view, int pos) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClickItem(View view, int position) {

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
    public void setOnItemClickListener(View.OnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setBtnLocationListener(ItemClickListener btnListener) {
        this.btnListener = btnListener;
    }

    @Override
    public void onCardClick(AdapterView<?> arg0, View arg1, int position, long id) {

    }

    @Override
    public void onClick(View view, int position) {

    }


    /**
     * Caches the card's views once per inflated row.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        CircleImageView personImage;
        TextView Name_txt,date,description;

        public TextTypeViewHolder(View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.card_view);
            this.personImage = itemView.findViewById(R.id.personImage);
            this.Name_txt=itemView.findViewById(R.id.Name_txt);
            this.date=itemView.findViewById(R.id.date);
            this.description=itemView.findViewById(R.id.description_txt);

        }


    }


}

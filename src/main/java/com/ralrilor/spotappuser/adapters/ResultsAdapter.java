/*
 * Lists advanced-search results, one results_row card per AdvanceSearchDataGet, with a photo,
 * localized name and nationality, counters, a rating and a trusted badge. The caller builds it
 * with a Context, which only setImg uses for Picasso. Data then arrives through setDataGetList,
 * which redraws the whole list. A listener registered with setOnItemClickListener is attached to
 * each row as it binds; the adapter's own onClick does nothing.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get.AdvanceSearchDataGet;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    /**
     * Applied in onBindViewHolder, so rows bound before it was set get it only when they are bound
     * again.
     */
    private View.OnClickListener itemListener;
    private List<AdvanceSearchDataGet> dataGetList;

    public ResultsAdapter(Context context) {
        this.context = context;
    }


    public void setOnItemClickListener(View.OnClickListener itemListener) {
        this.itemListener = itemListener;

    }

    /**
     * Replaces the list by reference and redraws all rows; passing null empties the list because
     * getItemCount then returns 0.
     */
    public void setDataGetList(List<AdvanceSearchDataGet> dataGetList) {

        this.dataGetList = dataGetList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.results_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every row shares this one listener, which receives only the clicked View and no
        // position.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(itemListener);
        }

        // Null and empty URLs skip Picasso and set the person drawable directly; a whitespace-only
        // URL is not caught here and goes to Picasso.
        if (dataGetList.get(position).getHandyManImage() != null) {
            if (!dataGetList.get(position).getHandyManImage().equals("")) {
                setImg(dataGetList.get(position).getHandyManImage(), holder.personImage);
            } else {
                holder.personImage.setImageResource(R.drawable.person);

            }
        } else {
            holder.personImage.setImageResource(R.drawable.person);

        }

        // Any language other than English takes the Arabic-first branch. Each field falls back
        // only when the preferred value is null; for example, a null English name with an Arabic
        // name set shows the Arabic name.
        if (common.Language_ID.equals(common.Language_EN_ID)) {
            if(dataGetList.get(position).getHandyManFullNameEn()!=null){
                holder.Name_txt.setText(dataGetList.get(position).getHandyManFullNameEn());}
            else {
                holder.Name_txt.setText(dataGetList.get(position).getHandyManFullNameAr());}

            // getNationality() must return non-null for every result, since both branches call
            // through it.
            if(dataGetList.get(position).getNationality().getNationalityNameEn()!=null){
                holder.nationality.setText(dataGetList.get(position).getNationality().getNationalityNameEn());}
            else {
                holder.nationality.setText(dataGetList.get(position).getNationality().getNationalityNameAr());}

        } else {
            if(dataGetList.get(position).getHandyManFullNameAr()!=null){
                holder.Name_txt.setText(dataGetList.get(position).getHandyManFullNameAr());}
            else {
                holder.Name_txt.setText(dataGetList.get(position).getHandyManFullNameEn());}

            if(dataGetList.get(position).getNationality().getNationalityNameAr()!=null){
                holder.nationality.setText(dataGetList.get(position).getNationality().getNationalityNameAr());}
            else {
                holder.nationality.setText(dataGetList.get(position).getNationality().getNationalityNameEn());}

        }


        // The three counters are set straight from the model's getters, with no formatting.
        holder.views_num.setText(dataGetList.get(position).getHandyManView());
        holder.Recomended_num.setText(dataGetList.get(position).getHandyManRecomendation());
        holder.work_done_number.setText(dataGetList.get(position).getWorkdone());
        // The rating string must parse as a float, for example "4.5" for four and a half stars;
        // parseFloat throws on any other text during binding.
        holder.ratingBar.setRating(Float.parseFloat(dataGetList.get(position).getRateingValue()));

        // Only trusted level "1" shows the badge, and any other value hides it. The GONE branch
        // keeps a recycled row from keeping the badge of an earlier item.
        if(
                dataGetList.get(position).getHandyManTrustedLevelId().equals("1")
        ){
            holder.Trusted.setVisibility(View.VISIBLE);
        }else {
            holder.Trusted.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        if (dataGetList != null) {
            return dataGetList.size();
        } else
            return 0;
    }

    /**
     * Caches the row's views once, so each bind only sets content. Trusted and state_txt are both
     * looked up with R.id.state, so they refer to the same TextView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        SelectableRoundedImageView personImage;
        TextView state_txt,Name_txt,nationality,views_num,Recomended_num,work_done_number,Trusted;
        RatingBar ratingBar;

        public ViewHolder(View itemView) {
            super(itemView);

        cardView=itemView.findViewById(R.id.card_view);

            personImage = itemView.findViewById(R.id.personImage);
            state_txt=itemView.findViewById(R.id.state);
            Name_txt=itemView.findViewById(R.id.Name_txt);
            nationality=itemView.findViewById(R.id.nationality);
            views_num=itemView.findViewById(R.id.views_num);
            Recomended_num=itemView.findViewById(R.id.Recomended_num);
            work_done_number=itemView.findViewById(R.id.work_done_number);
            Trusted=itemView.findViewById(R.id.state);
            ratingBar=itemView.findViewById(R.id.ratingbar);


        }
    }

    /**
     * Loads at fitted size with the person placeholder; exceptions are caught and ignored.
     */
    public void setImg(String url, final ImageView img) {

        try {
            Picasso.with(context).load(url).fit().placeholder(R.drawable.person).into(img);
        } catch (Exception e) {

        }
    }

    /**
     * Required by View.OnClickListener but empty; row clicks go to itemListener instead.
     */
    @Override
    public void onClick(View view) {

    }
}

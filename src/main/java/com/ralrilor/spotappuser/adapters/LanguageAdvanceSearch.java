/*
 * Lists the languages shown in an advanced-search filter pop-up, where each row toggles on or off.
 * The label follows common.Language_ID and falls back to the other language's name when the
 * preferred one is null. A tap flips the model's chosen flag and passes the whole list to
 * scheduleResults.setClickOnDoneOfPopUpLanguage. The adapter does not redraw itself after a tap,
 * so the check mark changes only on the next rebind or setLanguageFiltrationDataGets call.
 */
package com.ralrilor.spotappuser.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter.LanguageFiltrationDataGet;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.scheduleResults;

import java.util.List;

public class LanguageAdvanceSearch extends RecyclerView.Adapter<LanguageAdvanceSearch.ViewHolder> {

    private List<LanguageFiltrationDataGet> languageFiltrationDataGetList;
    /**
     * This fragment receives the full updated list after every tap.
     */
    private scheduleResults scheduleResults;
    public LanguageAdvanceSearch(scheduleResults scheduleResults){
        this.scheduleResults=scheduleResults;
    }
    public void setLanguageFiltrationDataGets(List<LanguageFiltrationDataGet> languageFiltrationDataGets) {
        this.languageFiltrationDataGetList = languageFiltrationDataGets;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.filter_pop_up_item_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // These are two separate ifs, not if/else. If Language_ID matches neither ID, no text is
        // set and a recycled row keeps its previous label.
        if (common.Language_ID.equals(common.Language_EN_ID)) {
            // Example: the UI is English, the English name is null and the Arabic name is set, so
            // the Arabic name is shown.
            if (languageFiltrationDataGetList.get(position).getLanguageNameEn() != null) {
                holder.languageTextView.setText(languageFiltrationDataGetList.get(position).getLanguageNameEn());
            } else {
                holder.languageTextView.setText(languageFiltrationDataGetList.get(position).getLanguageNameAr());
            }
        }
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            if (languageFiltrationDataGetList.get(position).getLanguageNameAr() != null) {
                holder.languageTextView.setText(languageFiltrationDataGetList.get(position).getLanguageNameAr());
            } else {
                holder.languageTextView.setText(languageFiltrationDataGetList.get(position).getLanguageNameEn());
            }
        }

        // A chosen row shows the check and a grey background. Otherwise the check is INVISIBLE, so
        // it still takes space and the text doesn't shift, and the background is white.
        if (languageFiltrationDataGetList.get(position).isChosen()) {
            holder.checkedImageView.setVisibility(View.VISIBLE);
            holder.languageFrameLayout.setBackgroundColor(Color.parseColor("#D7DDDf"));

        } else if (!languageFiltrationDataGetList.get(position).isChosen()) {
            holder.checkedImageView.setVisibility(View.INVISIBLE);
            holder.languageFrameLayout.setBackgroundColor(Color.parseColor("#ffffff"));


        }
        // The position comes from this bind. Rebinding replaces the listener, so each tap acts on
        // the row as it was last bound.
        holder.languageFrameLayout.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                // Flips the flag on the shared model object, so the same list passed to
                // scheduleResults already holds the change.
                if (languageFiltrationDataGetList.get(position).isChosen()){
                    languageFiltrationDataGetList.get(position).setChosen(false);
                } else {

                    languageFiltrationDataGetList.get(position).setChosen(true);
                }
                // The whole list is handed over, not just the toggled item.
                scheduleResults.setClickOnDoneOfPopUpLanguage(languageFiltrationDataGetList);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (languageFiltrationDataGetList != null) {
            return languageFiltrationDataGetList.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(view) has set itemView, so these lookups see the
         * inflated row.
         */
        private TextView languageTextView = itemView.findViewById(R.id.filter_pop_up_text_view);
        private ImageView checkedImageView = itemView.findViewById(R.id.filter_pop_up_item_rv_check_image_view);
        private RelativeLayout languageFrameLayout = itemView.findViewById(R.id.filter_pop_up_item_rv_frame_layout);

        ViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Shows a list of countries, and each row has an Arabic half and an English half with the same
 * flag image. Tapping a half selects that country and that UI language. The tap saves the language
 * IDs in the "tokenDetail" preferences and copies the country's mobile regex, name, validation
 * message and currencies into static fields of common. It records the row in row_index and rebinds
 * every row, so only the tapped half of that row gets the highlight. setOnItemClickListener must
 * be called before any tap, because both tap handlers call btnListener directly.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.CountryModel.CountryDataModelGet;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements View.OnClickListener, View.OnLongClickListener, ItemClickListener {
    int position;

    private List<CountryDataModelGet> dataSet;
    View.OnClickListener itemListener;
    public Context mContext;
    int total_types;
    int globalPosition = 0;
    ItemClickListener btnListener;
    /**
     * Position of the last tapped row, or -1 when no row has been tapped. onBindViewHolder
     * compares it with each position to decide which row gets the highlight.
     */
    int row_index = -1;



    /**
     * Replaces the list reference and redraws every row. row_index is not reset, so the highlight
     * stays on the same index in the new list.
     */
    public void setDataSet(List<CountryDataModelGet> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public CustomAdapter(List<CountryDataModelGet> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.countery_row, parent, false);

        CustomViewHolder myViewHolder = new CustomViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        if (itemListener != null) {
            holder.itemView.setOnClickListener(itemListener);

        }

        final ItemClickListener finalBtnListener = btnListener;
        holder.counteryName_ar.setText(dataSet.get(position).getCountryNameAr());
        holder.counteryName_en.setText(dataSet.get(position).getCountryNameEn());
        // Both halves show the same flag, loaded from the single country image URL.
        setImg(dataSet.get(position).getCountryImage(), holder.counteryImage_ar);
        setImg(dataSet.get(position).getCountryImage(), holder.counteryImage_en);



        // A handler is attached on every bind, replacing the previous one. It therefore refers to
        // the position of the latest bind.
        holder.linear_ar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before row_index and common are updated, so a listener that
                // reads common here still sees the previously selected country.
                btnListener.onClick(v, position);
                row_index = position;
                // The chosen language is stored as "LanguageID". Both language IDs are also saved
                // under their own keys.
                SharedPreferences sharedPreferences=mContext.getSharedPreferences("tokenDetail" , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("LanguageID" , common.Language_AR_ID);
                editor.putString("arabicLanguageId" , common.Language_AR_ID);
                editor.putString("englishLanguageId" , common.Language_EN_ID);
                editor.apply();
                // The highlight branch below reads this value to decide which half of the selected
                // row is highlighted.
                common.Language_ID=common.Language_AR_ID;
                common.selectedCountry = dataSet.get(position);
                common.mobileRegex = dataSet.get(position).getMobileRegex();
                common.countryName = dataSet.get(position).getCountryNameAr();
                common.validateMessage = dataSet.get(position).getMobileValidateMessageAr();
                common.currencyNameEn = dataSet.get(position).getCurrencyEn();
                common.currencyNameAr = dataSet.get(position).getCurrencyAr();
                // Every row is rebound, not just this one, so the row highlighted before this tap
                // goes back to white.
                notifyDataSetChanged();
            }




        });


        // Same steps as the Arabic handler, but the English country name and validation message
        // are stored and the language is set to English.
        holder.linear_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.onClick_en(v, position);
                SharedPreferences sharedPreferences=mContext.getSharedPreferences("tokenDetail" , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("LanguageID" , common.Language_EN_ID);
                editor.putString("arabicLanguageId" , common.Language_AR_ID);
                editor.putString("englishLanguageId" , common.Language_EN_ID);
                editor.apply();
                common.Language_ID=common.Language_EN_ID;
                row_index = position;

                common.selectedCountry = dataSet.get(position);
                common.mobileRegex = dataSet.get(position).getMobileRegex();
                common.validateMessage = dataSet.get(position).getMobileValidateMessageEn();
                common.countryName = dataSet.get(position).getCountryNameEn();
                common.currencyNameEn = dataSet.get(position).getCurrencyEn();
                common.currencyNameAr = dataSet.get(position).getCurrencyAr();
                notifyDataSetChanged();
            }
        });



        // Example: the English half of row 3 is tapped, so row_index is 3 and Language_ID is the
        // English ID. Row 3 gets edit_row_shap on linear_en and white on linear_ar, and all other
        // rows are white. If Language_ID matches neither ID, both halves stay white.
        if (row_index == position) {
            if(common.Language_ID.equals(common.Language_AR_ID)) {
                holder.linear_ar.setBackground(ContextCompat.getDrawable(mContext,R.drawable.edit_row_shap));
                holder.linear_en.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else if (common.Language_ID.equals(common.Language_EN_ID)) {
                holder.linear_en.setBackground(ContextCompat.getDrawable(mContext, R.drawable.edit_row_shap));
                holder.linear_ar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.linear_ar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.linear_en.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            holder.linear_ar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.linear_en.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {

        // The list may still be null before setDataSet or update is called, so zero rows are
        // reported.
        if (dataSet != null) {
            return dataSet.size();
        }
        return 0;
    }


    /**
     * The interface methods implemented here do nothing. Row taps are handled by the per-half
     * listeners set in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {

    }


    @Override
    public void onClickItem(View view, int position) {

    }

    @Override
    public void onClick(View v, int position) {
    }

    @Override
    public void onClick_en(View v, int position) {

    }


    @Override
    public void onClick_message(View v, int position) {

    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onLongClick(View view) {

        return false;
    }


    /**
     * Picasso scales the image to fit the view and shows countrylogo until the load finishes. Any
     * exception thrown while starting the load is swallowed, so binding goes on.
     */
    public void setImg(String imgUrl, ImageView image2) {

        try {
            Picasso.with(mContext)
                    .load(imgUrl)
                    .fit()
                    .placeholder(R.drawable.countrylogo)
                    .into(image2);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * This listener receives both halves' taps: onClick for Arabic and onClick_en for English.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.btnListener = itemClickListener;
    }

    /**
     * Behaves like setDataSet: it swaps the list and redraws all rows without resetting row_index.
     */
    public void update(List<CountryDataModelGet> results) {
        dataSet = results;
        notifyDataSetChanged();

    }

}

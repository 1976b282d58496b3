/*
 * Fills a grid where each cell shows a name and a remote image, and one selected cell is
 * highlighted. The grid reports taps through onItemClick, which stores the position and redraws.
 * setSelectedPosition changes the selection without redrawing. getFilter runs a case-insensitive
 * substring match over names and keeps the result in filteredList and the static filtered list.
 * getCount and getView read names, not filteredList.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of labelled images. names, imageUrls and Category_ID are parallel lists indexed by the same
 * position.
 */
public class CustomGrid extends BaseAdapter implements AdapterView.OnItemClickListener, ItemClickListener , Filterable {

    private Context mContext;
    /**
     * -1 means no cell is highlighted.
     */
    private int selected = -1;
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> imageUrls = new ArrayList<>();
    ArrayList<String> filteredList = new ArrayList<>();
    ArrayList<String> Category_ID = new ArrayList<>();
    /**
     * A static list, so it is shared by every CustomGrid instance. It is cleared at the start of
     * each filtering pass. After a non-empty query, filteredList is this same object.
     */
    public static ArrayList<String> filtered = new ArrayList<>();

    public CustomGrid(Context c, ArrayList<String> names, ArrayList<String> imageUrls, ArrayList<String> category_id ) {
        mContext = c;
        this.imageUrls = imageUrls;
        this.names = names;
        // filteredList starts as the same list object as names, not a copy.
        filteredList = names;
        this.Category_ID = category_id;


    }

    /**
     * The cell count follows names only.
     */
    public int getCount() {
       return names.size();

    }

    /**
     * No item object or stable ID is offered: getItem always returns null and getItemId always
     * returns 0.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when there is none to recycle. Both branches below set the
        // background and the text color, so no styling from a recycled cell carries over.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_single, null);
        }

        TextView textView = convertView.findViewById(R.id.grid_text);
        ImageView imageView = convertView.findViewById(R.id.grid_image);
        final CardView card = convertView.findViewById(R.id.card);

        textView.setText(names.get(position));
        // imageUrls must be at least as long as names, or this throws IndexOutOfBoundsException.
        setImg(imageUrls.get(position),imageView);

        // Example: after cell 2 is tapped, selected is 2. Cell 2 gets selected_card_background
        // with white text, and every other cell gets container_background with grid_txt text.
        if (selected == position){
            convertView.setBackgroundResource(R.drawable.selected_card_background);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.white_color));
        }
        else{
            convertView.setBackgroundResource(R.drawable.container_background);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.grid_txt));
        }

        String wi = String.valueOf(convertView.getWidth());
        String hi = String.valueOf(convertView.getHeight());
        return convertView;
    }

    /**
     * These interface callbacks do nothing. Cell taps come through onItemClick.
     */
    @Override
    public void onClickItem(View view, int position) {

    }

    @Override
    public void onClick(View view, int position) {
    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Images are resized to 120x120 pixels. A load error shows the grid icon.
     */
    public void setImg(String imgUrl,ImageView image1) {
        try {
            Picasso.with(mContext)
                    .load(imgUrl)
                    .resize(120,120)
                    .placeholder(R.drawable.grid_icon)
                    .into(image1);
        } catch (Exception e){
            Picasso.with(mContext).cancelRequest(image1);
            image1.setImageResource(R.drawable.grid_icon);
        }
    }

    /**
     * Only names is replaced. imageUrls and Category_ID stay as they were, so the new list must keep
     * the same positions.
     */
    public void update(ArrayList<String> results){
        names = results;
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This only runs if this adapter is registered as the grid's OnItemClickListener.
        selected = position;
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered here, so the new highlight appears on the next notifyDataSetChanged
     * or rebind.
     */
    public void setSelectedPosition(int pos){
        selected = pos;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on a background thread and publishResults on the UI
                // thread. Clearing the shared static list first drops the matches from the
                // previous pass.
                filtered.clear();
                String charString = charSequence.toString();
                // An empty query points the result back at the full names list.
                if (charString.isEmpty()  ) {
                    filteredList = names;
                } else {
                    // Example: names [Cafe, Arcade, Park] with query "CA" gives filtered [Cafe,
                    // Arcade].
                    for (String row : names) {

                        // Both the row and the query are lowercased, so matching ignores case.
                        if (row.toLowerCase().contains(charString.toLowerCase())){

                            filtered.add(row);
                        }

                    }

                    filteredList = filtered;

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Stores the result list and redraws the grid.
                filteredList = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

}

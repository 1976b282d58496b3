/*
 * Feeds a grid of promotion cells. getView reads the name, offer and image URL at the same
 * position, loads the image with Picasso, and draws the cell whose position equals selected with
 * the highlighted background. onItemClick changes the selection and redraws at once.
 * setSelectedPosition only records it until the next redraw.
 */
package com.ralrilor.spotappuser.adapters.promotinGridAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of promotions built from parallel lists indexed by position. The names list sets the item
 * count.
 */
public class CustomGrid extends BaseAdapter implements AdapterView.OnItemClickListener, ItemClickListener {
    ArrayList<String> Category_ID ;
    ArrayList<String> promotion_ID ;
    /**
     * Highlighted position, -1 for none.
     */
    private int selected = -1;
    ArrayList<String> imageUrls;
    ArrayList<String> names;
    ArrayList<String> promotionOffer;
    private Context mContext;

    public CustomGrid(Context context, ArrayList<String> names, ArrayList<String > offer, ArrayList<String> imageId,
                      ArrayList<String> category_id, ArrayList<String> promotionID) {
        // These empty lists are immediately replaced by the constructor arguments, so the adapter
        // shares the caller's list objects and later changes to them appear on the next redraw.
        Category_ID = new ArrayList<>();
         promotion_ID = new ArrayList<>();
        imageUrls = new ArrayList<>();
        this.names = new ArrayList<>();
        promotionOffer = new ArrayList<>();

        mContext = context;
        imageUrls = imageId;
        this.names = names;
        Category_ID = category_id;
        promotion_ID = promotionID;
        promotionOffer = offer;
    }

    @Override
    public int getCount() {
        // The other lists must be at least as long as names, or getView throws on the extra
        // positions.
        return names.size();
    }

    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public Object getItem(int position) {
        // Every position returns null and id 0, so cells are reached only through the lists.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        // Reuses the recycled cell when given one; inflating with a null parent drops the layout
        // params of the XML root.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            grid = inflater.inflate(R.layout.grid_items, null);
        } else {
            grid = (View) convertView;
        }
        TextView textView = grid.findViewById(R.id.promotion_name);
        TextView textOffer = grid.findViewById(R.id.offer);
        ImageView imageView = grid.findViewById(R.id.promotionLogo);

        CardView cardView = grid.findViewById(R.id.card);


        // Every call resets text, image and background, so a reused cell shows none of its earlier
        // content.
        textView.setText(names.get(position));
        textOffer.setText(promotionOffer.get(position));

        String img = imageUrls.get(position);

        setImg(img, imageView);

        // The highlighted cell gets the selected background and white name text; all others get
        // the normal background and grid text colour.
        if (selected == position) {

            grid.setBackgroundResource(R.drawable.selected_card_background);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white_color));

        } else {

            grid.setBackgroundResource(R.drawable.container_background);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.grid_txt));
        }
        int setWidth = grid.getWidth();
        String setWidthString = String.valueOf(setWidth);

        int setHeight = grid.getHeight();
        String setHeightString = String.valueOf(setHeight);

        return grid;
    }

    /**
     * Picasso shows the placeholder while loading, and fit() defers the request until the
     * ImageView has a size, then scales to it. Any exception thrown by the call is ignored,
     * leaving the view as it was.
     */
    public void setImg(String image, ImageView imageView) {
        String imageUrl = image;

        try {

            Picasso.with(mContext).
                    load(imageUrl).fit().placeholder(R.drawable.grid_icon).into(imageView);


        } catch (Exception e) {

        }


    }
    /**
     * Only names is replaced. The new list must not be longer than the other lists.
     */
    public void update(ArrayList<String> names) {
        this.names = names;
        notifyDataSetChanged();

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Storing the position then notifying makes every cell rebind, moving the highlight to the
        // tapped cell.
        this.selected = position;
        notifyDataSetChanged();
    }

    @Override
    public void onClickItem(View v, int position) {

    }
    /**
     * Does not notify, so the highlight changes only when the grid next redraws.
     */
    public void setSelectedPosition(int position) {
        selected = position;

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

}

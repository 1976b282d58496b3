/*
 * Binds one Galaxy item into a row of a SimpleRecyclerView section list. The library inflates
 * simple_request_items, and onCreateViewHolder wraps that view in a ViewHolder that looks up the
 * image and seven text views once. onBindViewHolder then copies the item's fields into those views
 * and loads the image through Picasso, using the context kept from the constructor.
 */
package com.ralrilor.spotappuser.adapters.sectionRecycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrilor.spotappuser.R;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;

public class GalaxyCell extends SimpleCell<Galaxy,GalaxyCell.ViewHolder> {

    /**
     * Context given at construction; setImg uses it for Picasso rather than the context passed to
     * onBindViewHolder.
     */
    public Context mContext;
    public GalaxyCell(Galaxy item,Context context) {
        super(item);
        this.mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.simple_request_items;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        setImg(getItem().getImage(), holder.Image);
        holder.Name.setText(getItem().getName());
        holder.date.setText(getItem().getDate());
        holder.descTxt.setText(getItem().getDescription());
        holder.date2.setText(getItem().getDate2());
        holder.code.setText(getItem().getCode());
        holder.time_from.setText(getItem().getTime_from());
        holder.time_to.setText(getItem().getTime_to());
    }
    /**
     * Loads the URL into the view scaled to fit its bounds, showing countrylogo until the image
     * arrives. Any exception thrown while starting the load is swallowed, so the view keeps
     * whatever it showed before.
     */
    public void setImg(String img , ImageView imageView){
        try {
            Picasso.with(mContext).load(img)
                    .fit()
                    .placeholder(R.drawable.countrylogo).
                            into(imageView);
        }catch (Exception e){}
    }


    public static class ViewHolder extends SimpleViewHolder {
        ImageView Image;
        TextView Name,date,descTxt,date2,code,time_from,time_to;
        /**
         * Looks each child view up once per inflated row, so binding a recycled row does not
         * repeat findViewById.
         */
        ViewHolder(View view) {
            super(view);
            Image = view.findViewById(R.id.personImage);
            Name = view.findViewById(R.id.Name_txt);
            date = view.findViewById(R.id.date_txt);
            descTxt = view.findViewById(R.id.description_txt);
            date2 = view.findViewById(R.id.Date2);
            code = view.findViewById(R.id.code);
            time_from = view.findViewById(R.id.time_from);
            time_to = view.findViewById(R.id.time_to);

        }
    }
}

/*
 * Binds a list of job requests to rows of a RecyclerView, one inflated simple_request_items layout
 * per row. update stores the list and triggers a redraw, and getItemCount, onCreateViewHolder and
 * onBindViewHolder then read it by position. jobRequestType picks the row layout: type 1 gets the
 * dated layout with a call button, and any other type gets the bidding layout with offer and view
 * counts. Status then colours a progress strip with four steps: confirmation, approval, work done
 * and payment. Taps on the cancel, call and message views go, with the row position, to the
 * ItemClickListener given to setOnItemClickListener.
 */
package com.ralrilor.spotappuser.adapters.history;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements View.OnClickListener,
        View.OnLongClickListener, ItemClickListener {
    /**
     * Stays null until update runs; getItemCount treats that as an empty list.
     */
    private ArrayList<requestsModelRecycler> dataSet;
    int total_types;
    int globalPosition = 0;
    int position;
    public Context mContext;
    int row_index = -1;

    ItemClickListener btnListener;
    View.OnClickListener itemListener;

    public CustomAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row inflates the same layout. attachToRoot is false
        // because RecyclerView adds the view to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v;
        v = inflater.inflate(R.layout.simple_request_items, viewGroup, false);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder viewHolder, final int position) {
        // object and the repeated dataSet.get(position) calls refer to the same element; object is
        // read only for Status.
        requestsModelRecycler object = dataSet.get(position);

        if (itemListener != null) {
            viewHolder.itemView.setOnClickListener(itemListener);
        }
        final ItemClickListener listener = btnListener;
        setImg(dataSet.get(position).image, viewHolder.Image);
        viewHolder.Name.setText(dataSet.get(position).name);

        setImg2(dataSet.get(position).category_logo, viewHolder.categoryLogo);
        viewHolder.category_name.setText(dataSet.get(position).categoryName);
        // Only type 1 rows get date and time values, through the first model constructor. The
        // second constructor leaves Date2, time_from and time_to null, so they are read only in
        // this branch.
        if (dataSet.get(position).jobRequestType == 1) {
            viewHolder.call.setVisibility(View.VISIBLE);
            viewHolder.cancel.setText(mContext.getString(R.string.cancel));
            viewHolder.dateAndTimeLayout.setVisibility(View.VISIBLE);
            viewHolder.biddingAndViewLayout.setVisibility(View.GONE);
            // Date2 must be non-null because equals is called on it; an empty string shows the
            // none text instead of a blank field.
            if (!dataSet.get(position).Date2.equals("")) {
                viewHolder.date2.setText(dataSet.get(position).Date2);
            } else viewHolder.date2.setText(mContext.getString(R.string.none));
            // The none text appears only when both times are null. If either is set, the range is
            // shown in two parts: for example, time_from "09:00" and time_to "11:00" show "09:00"
            // and then the to string followed by "11:00".
            if (dataSet.get(position).time_from == null && dataSet.get(position).time_to == null) {
                viewHolder.time_from.setText(mContext.getString(R.string.none));
                viewHolder.time_to.setText("");
            } else {
                viewHolder.time_from.setText(dataSet.get(position).time_from);
                viewHolder.time_to.setText(mContext.getString(R.string.to) + dataSet.get(position).time_to);
            }
        } else {
            // In the bidding layout the date block is hidden and the cancel button is relabelled
            // with the offers string. numberOfOffers and numberOfView, filled by the second model
            // constructor, are shown as plain text.
            viewHolder.postJobTextView.setVisibility(View.VISIBLE);
            viewHolder.work_done_txt.setText(mContext.getString(R.string.bidding_text_only));
            viewHolder.call.setVisibility(View.GONE);
            viewHolder.cancel.setText(mContext.getString(R.string.offers));
            viewHolder.dateAndTimeLayout.setVisibility(View.GONE);
            viewHolder.biddingAndViewLayout.setVisibility(View.VISIBLE);
            viewHolder.biddingTextView.setText(dataSet.get(position).numberOfOffers);
            viewHolder.viewTextView.setText(dataSet.get(position).numberOfView);
            viewHolder.Payment_txt.setText(mContext.getString(R.string.done));
            viewHolder.cancel.setAllCaps(false);

        }
        viewHolder.code.setText(dataSet.get(position).code);
        // payment_method must be non-null, since equals is called on it; an empty value shows the
        // none string.
        if (!dataSet.get(position).payment_method.equals(""))
            viewHolder.payment.setText(dataSet.get(position).payment_method);
        else viewHolder.payment.setText(mContext.getString(R.string.none));


        // Each tap passes the position captured at bind time to btnListener, which is not
        // null-checked. setOnItemClickListener must therefore run before any cancel, call or
        // message view can be tapped.
        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.onClick(v, position);
            }
        });

        // The call view is visible only on type 1 rows, so bidding rows never raise onClick_en.
        viewHolder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.onClick_en(v, position);
            }
        });

        // The message view is bound for every request type and always forwards to onClick_message.
        viewHolder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.onClick_message(v, position);
            }
        });
        // Status is a string from "1" to "5" and must be non-null. Each higher value marks more
        // steps with #6AB417 and the step after the last one reached with #F3A212. For example,
        // "2" marks confirmation and approval with #6AB417 and the work-done step with #F3A212.
        // Any other value leaves the strip untouched.
        if (dataSet.get(position).jobRequestType == 1) {
            if (object.Status.equals("1")) {
                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#F3A212"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#F3A212"));
                viewHolder.approved_ic.setBackgroundResource(R.drawable.group_11_approved);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#F3A212"));
            } else if (object.Status.equals("2")) {

                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.approved_ic.setBackgroundResource(R.mipmap.approved_green);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.approveEndLineView.setBackgroundColor(Color.parseColor("#F3A212"));

                viewHolder.workDoneStartView.setBackgroundColor(Color.parseColor("#F3A212"));
                viewHolder.work_done_ic.setBackgroundResource(R.drawable.group);
                viewHolder.work_done_txt.setTextColor(Color.parseColor("#F3A212"));
                // At status 2 the cancel button is greyed out and disabled, so its click listener
                // no longer fires.
                viewHolder.cancel.setTextColor(Color.parseColor("#D3D3D3"));
                viewHolder.cancel.setBackgroundResource(R.drawable.cancle_button_shape_disable);
                viewHolder.cancel.setEnabled(false);
            } else if (object.Status.equals("3")) {
                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.approved_ic.setBackgroundResource(R.mipmap.approved_green);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.approveEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.workDoneStartView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.work_done_ic.setBackgroundResource(R.mipmap.work_done_green_ic);
                viewHolder.work_done_txt.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.workDoneEndView.setBackgroundColor(Color.parseColor("#F3A212"));

                viewHolder.paymentStartView.setBackgroundColor(Color.parseColor("#F3A212"));
                viewHolder.payment_ic.setBackgroundResource(R.drawable.group_3);
                viewHolder.Payment_txt.setTextColor(Color.parseColor("#F3A212"));
                // At status 3 the button carries the rate_and_review label but is disabled. Status
                // 4, with every step at #6AB417, sets that label without disabling the button
                // here.
                viewHolder.cancel.setText(R.string.rate_and_review);
                viewHolder.cancel.setTextColor(Color.parseColor("#D3D3D3"));
                viewHolder.cancel.setBackgroundResource(R.drawable.cancle_button_shape_disable);
                viewHolder.cancel.setEnabled(false);
            } else if (object.Status.equals("4")) {
                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.approved_ic.setBackgroundResource(R.mipmap.approved_green);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.approveEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.workDoneStartView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.work_done_ic.setBackgroundResource(R.mipmap.work_done_green_ic);
                viewHolder.work_done_txt.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.workDoneEndView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.paymentStartView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.payment_ic.setBackgroundResource(R.mipmap.payment_green_ic);
                viewHolder.Payment_txt.setTextColor(Color.parseColor("#6AB417"));
                viewHolder.paymentEndView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.cancel.setText(R.string.rate_and_review);
            } else if (object.Status.equals("5")) {
                // Status 5 keeps confirmation at #6AB417 and relabels the button with
                // select_another_handyman. From the approval text onward, the icons, texts and
                // connectors are drawn with #ec2941 and their own icons.
                viewHolder.cancel.setText(R.string.select_another_handyman);
                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.approved_ic.setBackgroundResource(R.drawable.group_12);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#ec2941"));

                viewHolder.approveEndLineView.setBackgroundColor(Color.parseColor("#ec2941"));

                viewHolder.workDoneStartView.setBackgroundColor(Color.parseColor("#ec2941"));
                viewHolder.work_done_ic.setBackgroundResource(R.drawable.group_2);
                viewHolder.work_done_txt.setTextColor(Color.parseColor("#ec2941"));

                viewHolder.workDoneEndView.setBackgroundColor(Color.parseColor("#ec2941"));

                viewHolder.paymentStartView.setBackgroundColor(Color.parseColor("#ec2941"));
                viewHolder.payment_ic.setBackgroundResource(R.drawable.group_11);
                viewHolder.Payment_txt.setTextColor(Color.parseColor("#ec2941"));

                viewHolder.paymentEndView.setBackgroundColor(Color.parseColor("#ec2941"));

            }
        } else if (dataSet.get(position).jobRequestType == 2) {
            // Type 2 rows style only statuses 1 and 2, with the same colours and icons as type 1;
            // other values leave the strip untouched.
            if (object.Status.equals("1")) {
                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#F3A212"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#F3A212"));
                viewHolder.approved_ic.setBackgroundResource(R.drawable.group_11_approved);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#F3A212"));
            } else if (object.Status.equals("2")) {

                viewHolder.confirmStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.confirmation_ic.setBackgroundResource(R.mipmap.confirm_ic);
                viewHolder.confirmationTXT.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.confirmEndLineView.setBackgroundColor(Color.parseColor("#6AB417"));

                viewHolder.approveStartLineView.setBackgroundColor(Color.parseColor("#6AB417"));
                viewHolder.approved_ic.setBackgroundResource(R.mipmap.approved_green);
                viewHolder.approved_txt.setTextColor(Color.parseColor("#6AB417"));

                viewHolder.approveEndLineView.setBackgroundColor(Color.parseColor("#F3A212"));

                viewHolder.workDoneStartView.setBackgroundColor(Color.parseColor("#F3A212"));
                viewHolder.work_done_ic.setBackgroundResource(R.drawable.group);
                viewHolder.work_done_txt.setTextColor(Color.parseColor("#F3A212"));

            }

            // numberOfOffers must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException. Zero offers greys out and disables the offers button. For
            // example, "3" enables it with #432bc0 text and the cancel_button_shap background.
            if (Integer.valueOf(dataSet.get(position).numberOfOffers) == 0) {
                viewHolder.cancel.setBackgroundResource(R.drawable.cancle_button_shape_disable);
                viewHolder.cancel.setTextColor(Color.parseColor("#b7c4ca"));
                viewHolder.cancel.setEnabled(false);
            } else {
                viewHolder.cancel.setBackgroundResource(R.drawable.cancel_button_shap);
                viewHolder.cancel.setTextColor(Color.parseColor("#432bc0"));
                viewHolder.cancel.setEnabled(true);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Returning 0 before update has run keeps RecyclerView from binding rows against a null
        // list.
        if (dataSet != null) {
            return dataSet.size();
        } else
            return 0;
    }

    // Each position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {

        // onCreateViewHolder ignores viewType, so these per-position types affect only holder
        // reuse, not which layout is inflated.
        return position;

    }

    /**
     * The ItemClickListener and View.OnClickListener methods here have empty bodies; row taps are
     * forwarded to btnListener instead of being handled by the adapter.
     */
    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public void onClick(View v, int position) {

    }

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false reports the long click as not consumed.
        return false;
    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Loads url into view with Picasso, scaled by fit to the view's bounds, showing the person
     * drawable until the image arrives. Any exception thrown while building the request is caught
     * and ignored, so binding of the row continues.
     */
    public void setImg(String url, ImageView view) {
        try {
            Picasso.with(mContext).load(url).fit().placeholder(R.drawable.person).into(view);
        } catch (Exception e) {

        }
    }

    /**
     * Same loading path as setImg but with grid_icon as the placeholder; it is used for the
     * category logo.
     */
    public void setImg2(String url, ImageView view) {
        try {
            Picasso.with(mContext).load(url).fit().placeholder(R.drawable.grid_icon).into(view);
        } catch (Exception e) {

        }
    }



    /**
     * Stores the listener that cancel, call and message taps are sent to. The click handlers read
     * this field when tapped, so a later call also redirects rows that are already bound.
     */
    public void setOnItemClickListener(ItemClickListener clickListener) {
        btnListener = clickListener;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show only after
     * another update or notify call. notifyDataSetChanged makes RecyclerView rebind the visible
     * rows.
     */
    public void update(ArrayList<requestsModelRecycler> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public void onClick_message(View v, int position) {

    }
}

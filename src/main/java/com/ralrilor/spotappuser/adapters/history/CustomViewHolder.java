/*
 * Holds references to the child views of one simple_request_items row. They are looked up once
 * when the row is inflated, so the adapter's onBindViewHolder can fill and style them on each bind
 * without searching the view tree again. The progress strip has four step icons with their texts
 * and eight connector views, a start and an end line around each of confirmation, approval, work
 * done and payment.
 */
package com.ralrilor.spotappuser.adapters.history;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.joooonho.SelectableRoundedImageView;

class CustomViewHolder extends RecyclerView.ViewHolder implements
        ItemClickListener {
    /**
     * The adapter sets these from the model. work_done_txt and Payment_txt also get the bidding
     * and done labels on rows of any type other than 1. confirmationTXT, approved_txt,
     * work_done_txt and Payment_txt are recoloured by status.
     */
    TextView Name, work_done_txt, Payment_txt, approved_txt,
            category_name, date2, code, time_from, time_to, payment, confirmationTXT;
    LinearLayout dateAndTimeLayout, biddingAndViewLayout;
    TextView postJobTextView, biddingTextView, viewTextView;
    SelectableRoundedImageView Image;
    ImageView categoryLogo, call, message;
    /**
     * A Button whose label, colours and enabled state the adapter changes by request type, status
     * and offer count.
     */
    Button cancel;
    /**
     * Connector lines of the progress strip; the adapter colours each one through its background
     * colour.
     */
    View confirmStartLineView, confirmEndLineView, approveStartLineView, approveEndLineView,
            workDoneStartView, workDoneEndView, paymentStartView, paymentEndView;
    ImageView confirmation_ic, approved_ic, work_done_ic, payment_ic;
    ItemClickListener itemClickListener;
    CardView cardView;

    /**
     * Each id must exist in the inflated layout. findViewById returns null for a missing id, and
     * the adapter would then throw when it sets that view.
     */
    public CustomViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.card_view);
        dateAndTimeLayout = itemView.findViewById(R.id.date_time_layout);
        biddingAndViewLayout = itemView.findViewById(R.id.view_bidding_layout);
        biddingTextView = itemView.findViewById(R.id.bidding_text_view_order_item_rv);
        viewTextView = itemView.findViewById(R.id.view_text_view_order_item_rv);
        postJobTextView = itemView.findViewById(R.id.post_job_text_view);
        Image = itemView.findViewById(R.id.personImage);
        Name = itemView.findViewById(R.id.Name_txt);
        category_name = itemView.findViewById(R.id.category_name);
        categoryLogo = itemView.findViewById(R.id.category_details_image_view_shop_details);
        date2 = itemView.findViewById(R.id.Date2);
        code = itemView.findViewById(R.id.code);
        time_from = itemView.findViewById(R.id.time_from);
        time_to = itemView.findViewById(R.id.time_to);
        payment = itemView.findViewById(R.id.payment_method);
        cancel = itemView.findViewById(R.id.cancel);
        confirmStartLineView = itemView.findViewById(R.id.view_confirm_start);
        confirmEndLineView = itemView.findViewById(R.id.view_confirm_end);
        approveStartLineView = itemView.findViewById(R.id.view_approve_start);
        approveEndLineView = itemView.findViewById(R.id.view_approve_end);
        workDoneStartView = itemView.findViewById(R.id.view_work_done_start);
        workDoneEndView = itemView.findViewById(R.id.view_work_done_end);
        paymentStartView = itemView.findViewById(R.id.view_payment_start);
        paymentEndView = itemView.findViewById(R.id.view_payment_end);
        confirmation_ic = itemView.findViewById(R.id.confirmation_ic);
        approved_ic = itemView.findViewById(R.id.approved_ic);
        work_done_ic = itemView.findViewById(R.id.work_done_ic);
        payment_ic = itemView.findViewById(R.id.payment_ic);
        confirmationTXT = itemView.findViewById(R.id.confirmation_txt);
        approved_txt = itemView.findViewById(R.id.approved_txt);
        work_done_txt = itemView.findViewById(R.id.work_done_txt);
        Payment_txt = itemView.findViewById(R.id.Payment_txt);
        call = itemView.findViewById(R.id.call);
        // The view with id sms is stored as message, which the adapter wires to onClick_message.
        message = itemView.findViewById(R.id.sms);


    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * These ItemClickListener methods have empty bodies; row taps reach the adapter's btnListener
     * instead.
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
    public void onClick_message(View v, int position) {

    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

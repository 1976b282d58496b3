/*
 * Shows a list of GenderAndNationalityModel names as single-text rows and forwards taps on a row's
 * text to an AdapterItemClick. The caller supplies the list through setList, which redraws every
 * row, and the listener through setItemClick. Each tap reports the view, the row position and the
 * viewType fixed at construction, so one listener can tell several such lists apart.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.GenderAndNationalityModel;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.interfaces.AdapterItemClick;

import java.util.List;

public class NationalityAdpater extends RecyclerView.Adapter<NationalityAdpater.ViewHolder> {
    private Helper helper = new Helper();
    private AdapterItemClick itemClick;
    private List<GenderAndNationalityModel> list;
    private Context context;
    /**
     * Tag passed back with every click. It is separate from RecyclerView's own view type, which
     * this adapter does not use because all rows share one layout.
     */
    private int viewType;

    public NationalityAdpater(Context context, int viewType){
        this.context = context;
        this.viewType = viewType;
    }

    public void setItemClick(AdapterItemClick itemClick){ this.itemClick = itemClick;}

    /**
     * Holds the given list rather than a copy, then redraws every row.
     */
    public void setList(List<GenderAndNationalityModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NationalityAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_text,parent,false);
        return new NationalityAdpater.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NationalityAdpater.ViewHolder holder, int position) {
        // The name goes through helper.checkStringIfNull before it is shown.
        holder.spinnerTextView.setText(helper.checkStringIfNull( list.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        // Before setList is first called the list is null, so the adapter reports zero rows and
        // onBindViewHolder never reads it.
        if (list!=null)
            return list.size();
        return 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView spinnerTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            spinnerTextView = itemView.findViewById(R.id.custom_text_view_for_spinner);
            // Only the text view takes taps, not the whole row.
            spinnerTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tap is skipped when no listener is set or the position is NO_POSITION, as
            // happens during a pending layout update.
            if (itemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClick.onItemClick(v,getAdapterPosition(),viewType);
        }
    }
}

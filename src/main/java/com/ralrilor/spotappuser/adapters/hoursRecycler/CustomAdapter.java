/*
 * Shows a list of time slots, each row showing start, separator and end text, and lets the user
 * pick one. onBindViewHolder fills each row, gives it the minimum height published by the days
 * adapter, and installs a click handler on the holder, which CustomViewHolder calls with the
 * current adapter position. When common.day is today's date, the handler compares the current hour
 * with the slot's start hour and rejects slots that have begun in an earlier hour. Otherwise it
 * stores the choice in row_index and common.selectedHour and rebinds every row so only row_index
 * is highlighted.
 */
package com.ralrilor.spotappuser.adapters.hoursRecycler;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CustomAdapter extends RecyclerView.Adapter<CustomViewHolder> implements View.OnClickListener,
        View.OnLongClickListener, ItemClickListener {
    ItemClickListener btnListener;
    View.OnClickListener itemListener;
    /**
     * Models indexed by adapter position; update swaps the whole list.
     */
    private ArrayList<hoursModelRecycler> dataSet;
    int position;
   int globalPosition=0;

    int total_types;
    public Context mContext;
    /**
     * Position of the highlighted row, or -1 when none is selected; set by the click handler and
     * cleared by update.
     */
    int row_index = -1;

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onClick_message(View v, int position) {

    }

    public CustomAdapter(ArrayList<hoursModelRecycler> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClick(View v, int position) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.hours_row, parent, false);

        CustomViewHolder myViewHolder = new CustomViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder,final int position) {


        // A view holds a single click listener, so when itemListener is set it replaces the
        // holder's own listener and taps on the row no longer reach the selection handler below.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(itemListener);
        }

        final ItemClickListener btnlistener = btnListener;
        // Rows get at least the height stored in the days adapter's static cellHeight.
        final int cellHeight = com.ralrilor.spotappuser.adapters.daysRecycler.CustomAdapter.cellHeight;
        holder.itemView.setMinimumHeight(cellHeight);

        holder.from.setText(dataSet.get(position).txt_from);
        holder.dash.setText(dataSet.get(position).dash);
        holder.To.setText(dataSet.get(position).txt_To);

        // A new handler is installed on every bind; its position argument comes from the holder's
        // getAdapterPosition at tap time, not from the bind-time position.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

            }

            @Override
            public void onClick_en(View v, int position) {

            }

            @Override
            public void onClick_message(View v, int position) {

            }

            @Override
            public void onClick(View view, int position) {

                // Compared as a string with today's date in dd-MM-yyyy form, so common.day must
                // use the same pattern.
                String date_s = common.day;


                String hourID = common.hoursID;
                Date c = Calendar.getInstance().getTime();
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                // Example: at 3:05 PM formattedTime is "3:05 PM", and parse24 turns it into
                // "15:05".
                DateFormat df_time = new SimpleDateFormat("h:mm a");
                String formattedTime = df_time.format(c);
              String formattedDate =  df.format(c);

                String get_string_time_from = dataSet.get(position).txt_from;

                // current time in 24-hour format
                String formattedTime_split_space = parse24(formattedTime);

                // txt_from must be a time and a marker separated by a space, e.g. "09:00 AM" gives
                // "09:00" and "AM"; with no space, index 1 throws ArrayIndexOutOfBoundsException.
                String time_from = get_string_time_from.split(" ")[0];
                String state_time = get_string_time_from.split(" ")[1];

                // the AM/PM marker is localised so the slot time parses in Arabic
                String state=null;
                if (common.Language_ID.equals(common.Language_AR_ID)) {
                    if (state_time.equals("AM")){
                        state = "ص";
                    }else{
                        state = "م";
                    }

                }else{
                    state = state_time;
                }



                String time_from_final = time_from + " "+state;

                // If parse24 cannot parse the string it returns "", and Integer.parseInt of the
                // empty first part then throws NumberFormatException.
                String final_time_from = parse24(time_from_final);

                String [] formattedTime_split_split = formattedTime_split_space.split(":");
                String hours = formattedTime_split_split [0];
                String min = formattedTime_split_split [1];
                String final_time_from_split = final_time_from.split(":")[0];


// The next button of the clicked slot is made fully opaque only once selectedDay is set.
if (common.selectedDay!=null)
{
    Button n = dataSet.get(position).next;
    n.setAlpha(1);

}


                // a slot whose start hour has already passed today cannot be selected
                if (formattedDate.equals(date_s) ) {
                    // Only hours are compared. At 15:05 a slot starting "02:00 PM" (14) is
                    // rejected, while "03:00 PM" (15) is accepted because 15 > 15 is false.
                    if (Integer.parseInt(hours)> Integer.parseInt(final_time_from_split)) {

                        Toast.makeText(mContext, "Invalid Time",
                                Toast.LENGTH_SHORT).show();


                    }
                else {
                         // The selected model is published through common.selectedHour. All rows
                         // rebind so the old highlight clears.
                         row_index = position;
                         common.selectedHour= dataSet.get(position );
                         notifyDataSetChanged();

                     }
                }
                else {
                    // On any other day every slot is accepted without a time check.
                    row_index = position;
                    common. selectedHour= dataSet.get(position);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onCardClick(AdapterView<?> adapterView, View view, int position, long id) {

            }

        });
        // Both branches set all colours, so a recycled row never keeps the highlight of the row it
        // last showed.
        if (row_index == position) {
            holder.cardView.setBackgroundColor(Color.parseColor("#432bc0"));

            holder.from.setTextColor(Color.parseColor("#FFFFFF"));
            holder.dash.setTextColor(Color.parseColor("#FFFFFF"));
            holder.To.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.cardView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.from.setTextColor(Color.parseColor("#81949c"));
            holder.dash.setTextColor(Color.parseColor("#81949c"));
            holder.To.setTextColor(Color.parseColor("#81949c"));

        }




    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Stored listener is applied to each row's itemView during bind.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * row_index can be reset after notifyDataSetChanged because rebinding happens on the next
     * layout pass; common.selectedHour is left unchanged.
     */
    public void update(ArrayList<hoursModelRecycler> hoursModelRecycler) {
        dataSet = hoursModelRecycler;
        notifyDataSetChanged();
        row_index=-1;

    }

    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    // converts "hh:mm a" to "HH:mm"; returns an empty string if the input can't be parsed
    public String parse24(String timeString) {

        // Both formatters use the default locale, so the AM/PM marker in the input must be the one
        // that locale expects; new instances are made on every call.
        SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
        String _24HourTime;
        try {
            _24HourTime = _24HourSDF.format(_12HourSDF.parse(timeString));
        } catch (ParseException e) {
            e.printStackTrace();
            _24HourTime = "";
        }
        return _24HourTime;


    }

}

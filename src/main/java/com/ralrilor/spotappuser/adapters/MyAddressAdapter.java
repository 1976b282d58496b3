/*
 * Shows the user's saved addresses. Each row has the address name, a "city : X, area : Y" line,
 * and edit and delete links. Taps on edit, delete or the whole card go to ViewHolder.onClick,
 * which passes the row position, the address ID and an action code to CustomAdapterClick.
 * setAddressList supplies the rows. Until setCustomAdapterClick is called, taps are ignored.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.UserAddressModel.Response.AddressDataResponse;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.interfaces.CustomAdapterClick;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {

    /**
     * Null until setAddressList is called, and getItemCount then reports zero.
     */
    private List<AddressDataResponse> addressList;
    private CustomAdapterClick customAdapterClick;
    private Context context;
    private Helper helper = new Helper();
    /**
     * Separators used by addressDetailsString between the labelled parts and after each label.
     */
    private String comma = ", ";
    private String doubleCoats = " : ";

    public MyAddressAdapter(Context context) {
        this.context = context;
    }

    public void setAddressList(List<AddressDataResponse> addressDataResponseList) {
        this.addressList = addressDataResponseList;
        notifyDataSetChanged();
    }

    public void setCustomAdapterClick(CustomAdapterClick customAdapterClick) {
        this.customAdapterClick = customAdapterClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.address_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.addressNameTextView.setText(helper.checkStringIfNull(addressList.get(position).getAddressName()));
        // With a city, the city and area names are shown. Without one, the area name fills both
        // slots. Example: no city and area "Dokki" gives "<city label> : Dokki, <area label> :
        // Dokki". In both branches the area data must not be null.
        if (addressList.get(position).getCityDataResponse() != null) {
            holder.addressDetailsTextView.setText(addressDetailsString(addressList.get(position).getCityDataResponse().getCityName(),
                    addressList.get(position).getAreaDataResponse().getAreaName(), addressList.get(position).getMobile()));
        } else {
            holder.addressDetailsTextView.setText(addressDetailsString(addressList.get(position).getAreaDataResponse().getAreaName(),
                    addressList.get(position).getAreaDataResponse().getAreaName(), addressList.get(position).getMobile()));
        }
    }

    @Override
    public int getItemCount() {
        if (addressList != null) {
            return addressList.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView addressNameTextView;
        TextView addressDetailsTextView;
        TextView deleteAddressTextView;
        TextView editAddressTextView;
        CardView addressCardView;

        /**
         * The holder registers itself once for all three targets. It reads the position at tap
         * time, so binding doesn't need to reattach listeners.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressNameTextView = itemView.findViewById(R.id.address_name_text_view_item_rv);
            addressDetailsTextView = itemView.findViewById(R.id.address_details_text_view_item_rv);
            deleteAddressTextView = itemView.findViewById(R.id.delete_text_view_item_rv);
            editAddressTextView = itemView.findViewById(R.id.edit_text_view_item_rv);
            addressCardView = itemView.findViewById(R.id.address_card_view);
            deleteAddressTextView.setOnClickListener(this);
            editAddressTextView.setOnClickListener(this);
            addressCardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (customAdapterClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                // Action codes: 1 = edit, 2 = delete, 3 = the whole card. The position is read at
                // tap time, so it reflects moves since the bind; a tap while an update is waiting
                // for layout, when it is NO_POSITION (-1), is ignored above.
                if (view.getId() == R.id.edit_text_view_item_rv) {
                    customAdapterClick.onClick(getAdapterPosition(),
                            addressList.get(getAdapterPosition()).getAddressId(), 1);
                } else if (view.getId() == R.id.delete_text_view_item_rv) {
                    customAdapterClick.onClick(getAdapterPosition(),
                            addressList.get(getAdapterPosition()).getAddressId(), 2);
                } else if (view.getId() == R.id.address_card_view) {
                    customAdapterClick.onClick(getAdapterPosition(),
                            addressList.get(getAdapterPosition()).getAddressId(), 3);
                }
            }
        }
    }

    /**
     * Returns the city label + " : " + cityName + ", " + the area label + " : " + areaName, with
     * labels taken from string resources. For example, "Giza" and "Dokki" give "<city> : Giza,
     * <area> : Dokki". The third argument is not part of the result, but it must not be null
     * because isEmpty is called on it.
     */
    private String addressDetailsString(String cityName, String areaName, String buildingNumber) {
        if (buildingNumber.isEmpty()) {
            context.getString(R.string.none);
        }
        String cityString = context.getString(R.string.city)  + doubleCoats + cityName;
        String areaString = context.getString(R.string.area) + doubleCoats + areaName;

        String address = cityString + comma + areaString;
        new Helper();
        return address;
    }
}

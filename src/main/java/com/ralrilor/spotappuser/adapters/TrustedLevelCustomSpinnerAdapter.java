/*
 * Backs a spinner of trusted-level names and draws the selected item with the custom_spinner_text
 * layout. The list given to the constructor goes both to ArrayAdapter and to a field that getCount
 * and getView read. Drop-down rows are not overridden and come from ArrayAdapter.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrilor.spotappuser.R;

import java.util.List;

public class TrustedLevelCustomSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private List<String> trustedLevelList;


    public TrustedLevelCustomSpinnerAdapter(Context context, int resource, List<String> trustedLevelList) {
        super(context, resource, trustedLevelList);
        this.context = context;
        this.trustedLevelList = trustedLevelList;
    }

    /**
     * A null list gives zero items.
     */
    @Override
    public int getCount() {
       if (trustedLevelList != null){
            return trustedLevelList.size();
       }else {
           return 0;
       }
    }

    /**
     * A new view is inflated and given its text only when convertView is null; a passed-in
     * convertView is returned as is.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_spinner_text, parent, false);
            TextView textView = convertView.findViewById(R.id.custom_text_view_for_spinner);
            textView.setText(trustedLevelList.get(position));
        }
        return convertView;
    }

    /**
     * The position serves as the ID, so IDs stay tied to items only while the list order is
     * unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

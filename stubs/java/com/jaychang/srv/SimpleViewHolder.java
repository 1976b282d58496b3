// Stand-in for com.jaychang.srv.SimpleViewHolder: the RecyclerView holder a SimpleCell creates.
package com.jaychang.srv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}

package com.ralrilor.spotappuser.interfaces;

import android.view.View;

/**
 * Gives the clicked view and its position, with the view type of the adapter it came from.
 */
public interface AdapterItemClick {
    void onItemClick(View v, int position,int type);
}

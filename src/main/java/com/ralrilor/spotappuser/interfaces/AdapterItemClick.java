package com.ralrilor.spotappuser.interfaces;

import android.view.View;

/**
 * Gives the clicked view and its position, with an id for the item.
 */
public interface AdapterItemClick {
    void onItemClick(View v, int position,int id);
}

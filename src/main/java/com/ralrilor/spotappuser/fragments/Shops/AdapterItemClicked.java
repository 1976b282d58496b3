package com.ralrilor.spotappuser.fragments.Shops;

import android.view.View;

/**
 * Row click callback shared by the shop adapters. viewType tells the host which list was clicked.
 */
public interface AdapterItemClicked {
    void onClickOnAdapter(View view, int id, int position, int viewType);
}

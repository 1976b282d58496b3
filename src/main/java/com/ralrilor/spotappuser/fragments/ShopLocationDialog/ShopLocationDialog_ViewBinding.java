/*
 * Connects ShopLocationDialog to its layout. It finds the SearchView and the RecyclerView by ID,
 * stores them into the dialog's fields, and routes taps on the close icon through a debouncing
 * listener to onViewClicked. The close view is kept here only so that unbind can remove its
 * listener. unbind clears the fields and that listener, and it throws IllegalStateException if
 * called a second time.
 */
package com.ralrilor.spotappuser.fragments.ShopLocationDialog;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrilor.spotappuser.R;

public class ShopLocationDialog_ViewBinding implements Unbinder {
  private ShopLocationDialog target;

  private View closeImageView;

  public ShopLocationDialog_ViewBinding(ShopLocationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the ID or the view has another type.
    target.searchViewShopLocation = Utils.findRequiredViewAsType(source, R.id.search_view_shop_location, "field 'searchViewShopLocation'", SearchView.class);
    target.shopLocationRecycler = Utils.findRequiredViewAsType(source, R.id.shop_location_recycler, "field 'shopLocationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_image_view, "method 'onViewClicked'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopLocationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchViewShopLocation = null;
    target.shopLocationRecycler = null;

    closeImageView.setOnClickListener(null);
    closeImageView = null;
  }
}

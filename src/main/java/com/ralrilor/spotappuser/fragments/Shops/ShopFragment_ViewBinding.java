/*
 * Connects ShopFragment's bound fields to views in the inflated layout and makes a click on the
 * location header call setClickOnLocationName. The constructor does the lookups, and unbind clears
 * every field and detaches the click listener; unbind may run only once.
 */
package com.ralrilor.spotappuser.fragments.Shops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrilor.spotappuser.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Holds the header view so that unbind can remove its click listener.
   */
  private View view7f0a01aa;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or has an unexpected type, so a
    // layout mismatch fails during binding.
    target.categoryRecyclerRv = Utils.findRequiredViewAsType(source, R.id.categoryRecycler_rv, "field 'categoryRecyclerRv'", RecyclerView.class);
    target.promotionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.promotions_recycler_view_rv, "field 'promotionsRecyclerView'", RecyclerView.class);
    target.tabRecycler = Utils.findRequiredViewAsType(source, R.id.tab_recycler, "field 'tabRecycler'", RecyclerView.class);
    // A single lookup serves both the expandedLayout field and the click handler.
    view = Utils.findRequiredView(source, R.id.location_expanded_layout, "field 'expandedLayout' and method 'setClickOnLocationName'");
    target.expandedLayout = Utils.castView(view, R.id.location_expanded_layout, "field 'expandedLayout'", ConstraintLayout.class);
    view7f0a01aa = view;
    // The debouncing listener filters out rapid repeated taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickOnLocationName();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shopAppBar = Utils.findRequiredViewAsType(source, R.id.shop_app_bar, "field 'shopAppBar'", AppBarLayout.class);
    target.snackbarLayout = Utils.findRequiredViewAsType(source, R.id.shop_snake_bar, "field 'snackbarLayout'", CoordinatorLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_location_text_view, "field 'locationNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerRv = null;
    target.promotionsRecyclerView = null;
    target.tabRecycler = null;
    target.expandedLayout = null;
    target.toolbar = null;
    target.shopAppBar = null;
    target.snackbarLayout = null;
    target.searchView = null;
    target.locationNameTextView = null;

    // Detaching the listener stops the view from keeping a reference to the fragment after unbind.
    view7f0a01aa.setOnClickListener(null);
    view7f0a01aa = null;
  }
}

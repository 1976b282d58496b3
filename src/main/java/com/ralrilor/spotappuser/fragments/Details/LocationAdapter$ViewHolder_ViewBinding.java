/*
 * Finds the four views of one location row inside the given item view and stores them in the view
 * holder's fields, then clears those fields on unbind. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type, and the quoted field description appears in that error.
 * An instance can be unbound only once.
 */
package com.ralrilor.spotappuser.fragments.Details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrilor.spotappuser.R;

public class LocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationAdapter.ViewHolder target;

  @UiThread
  public LocationAdapter$ViewHolder_ViewBinding(LocationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.location_name_text_view_location_details_item_rv, "field 'locationNameTextView'", TextView.class);
    target.getLocationTextView = Utils.findRequiredViewAsType(source, R.id.get_location_text_view_view_location_details_item_rv, "field 'getLocationTextView'", TextView.class);
    target.locationDetailsBarrierItemRv = Utils.findRequiredViewAsType(source, R.id.location_details_barrier_item_rv, "field 'locationDetailsBarrierItemRv'", Barrier.class);
    target.separatorLayout = Utils.findRequiredViewAsType(source, R.id.separator_layout_location_details_item_rv, "field 'separatorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LocationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the view fields are, so this binding no longer refers to
    // the holder.
    this.target = null;

    target.locationNameTextView = null;
    target.getLocationTextView = null;
    target.locationDetailsBarrierItemRv = null;
    target.separatorLayout = null;
  }
}

/*
 * Binds the two views of a DropDownAdapter row. The constructor finds the location-name TextView
 * and the separator RelativeLayout by ID inside the row view and stores them into the holder's
 * fields. unbind nulls those fields again. The holder must be bound before its bind method uses
 * these views, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.ralrilor.spotappuser.fragments.ShopLocationDialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrilor.spotappuser.R;

public class DropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DropDownAdapter.ViewHolder target;

  public DropDownAdapter$ViewHolder_ViewBinding(DropDownAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dropDownTextView = Utils.findRequiredViewAsType(source, R.id.location_name_text_view_shop_item_rv, "field 'dropDownTextView'", TextView.class);
    target.separatorLayout = Utils.findRequiredViewAsType(source, R.id.separator_layout, "field 'separatorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DropDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownTextView = null;
    target.separatorLayout = null;
  }
}

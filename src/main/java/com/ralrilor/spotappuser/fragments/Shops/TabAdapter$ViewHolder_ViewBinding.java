/*
 * Binds a TabAdapter row's title text and selection indicator to the ViewHolder's fields. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.ralrilor.spotappuser.fragments.Shops;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrilor.spotappuser.R;

public class TabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabAdapter.ViewHolder target;

  @UiThread
  public TabAdapter$ViewHolder_ViewBinding(TabAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or has the wrong view type.
    target.tabNameTextView = Utils.findRequiredViewAsType(source, R.id.tab_name_text_view_item_rv, "field 'tabNameTextView'", TextView.class);
    target.selectedTabLayout = Utils.findRequiredViewAsType(source, R.id.selected_tab_layout_item_rv, "field 'selectedTabLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabNameTextView = null;
    target.selectedTabLayout = null;
  }
}

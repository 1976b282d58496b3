/*
 * Connects PromotionsDetailsFragment to its layout. The constructor looks up each required view in
 * the source hierarchy by ID, stores the typed views into the fragment's fields, and attaches
 * debouncing click listeners that forward taps to the fragment's onClick methods. Every clickable
 * view is also kept in a private field here, so that unbind can later detach its listener. unbind
 * clears the fragment's view fields and those listeners, and it can run only once after binding; a
 * second call throws IllegalStateException.
 */
package com.ralrilor.spotappuser.fragments.Details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrilor.spotappuser.R;

public class PromotionsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PromotionsDetailsFragment target;

  /**
   * Views that received a click listener are kept in these fields only so that unbind can remove
   * those listeners; the fields below follow the same pattern.
   */
  private View faceBookImageView;

  private View instagramImageView;

  private View menuImageView;

  private View linearLayoutView;

  private View faceBookInsideMenuView;

  private View instagramInsideMenuView;

  private View twitterInsideMenuView;

  private View webInsideMenuView;

  private View snapChatView;

  private View phoneInsideMenuView;

  /**
   * Binding fails inside Utils.findRequiredView or castView when an ID is absent from source or
   * the view has the wrong type, so the layout must contain every ID listed here. The description
   * strings name the field or method involved and appear in that failure message.
   */
  public PromotionsDetailsFragment_ViewBinding(PromotionsDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.face_book_image_view_shop_details, "field 'faceBookIv' and method 'onClick'");
    target.faceBookIv = Utils.castView(view, R.id.face_book_image_view_shop_details, "field 'faceBookIv'", ImageView.class);
    faceBookImageView = view;
    // DebouncingOnClickListener ignores a click that follows too closely after one it has just
    // handled, so a quick double tap runs onClick once. The tapped view is passed on so the
    // fragment can tell which icon was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_image_view_shop_details, "field 'instagramId' and method 'onClick'");
    target.instagramId = Utils.castView(view, R.id.instagram_image_view_shop_details, "field 'instagramId'", ImageView.class);
    instagramImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_image_view_shop_details, "field 'menuImageView' and method 'onClick'");
    target.menuImageView = Utils.castView(view, R.id.menu_image_view_shop_details, "field 'menuImageView'", ImageView.class);
    menuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are found and cast in one step. They need no private field,
    // because unbind only has to null them on the fragment.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.main_image_view_shop_details, "field 'shopImage'", ImageView.class);
    target.shopDescription = Utils.findRequiredViewAsType(source, R.id.shop_description_text_view_details, "field 'shopDescription'", TextView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name_text_view_shop_details, "field 'categoryName'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image_view_shop_details, "field 'logoImageView'", ImageView.class);
    target.promotionName = Utils.findRequiredViewAsType(source, R.id.shop_name_text_view_shop_details, "field 'promotionName'", TextView.class);
    target.categoryLogo = Utils.findRequiredViewAsType(source, R.id.category_details_image_view_shop_details, "field 'categoryLogo'", ImageView.class);
    target.socialMediaRelative = Utils.findRequiredViewAsType(source, R.id.social_media_relative_layout, "field 'socialMediaRelative'", RelativeLayout.class);
    target.locationRecycler = Utils.findRequiredViewAsType(source, R.id.location_recycler_shop_details, "field 'locationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    // Unlike the other listeners, this one calls the fragment's no-argument onClick, so the tapped
    // view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These menu icons bind only a click method and no fragment field. The private fields of this
    // class are therefore the only references kept to them here.
    view = Utils.findRequiredView(source, R.id.face_book_image_view_inside_menu_shop_details, "method 'onClick'");
    faceBookInsideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_image_view_inside_menu_shop_details, "method 'onClick'");
    instagramInsideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_image_view_inside_menu_shop_details, "method 'onClick'");
    twitterInsideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_image_view_inside_menu_shop_details, "method 'onClick'");
    webInsideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.snap_chat, "method 'onClick'");
    snapChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_image_view_inside_menu_shop_details, "method 'onClick'");
    phoneInsideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionsDetailsFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of the old layout, while the
    // fragment instance itself lives on.
    target.faceBookIv = null;
    target.instagramId = null;
    target.menuImageView = null;
    target.shopImage = null;
    target.shopDescription = null;
    target.categoryName = null;
    target.logoImageView = null;
    target.promotionName = null;
    target.categoryLogo = null;
    target.socialMediaRelative = null;
    target.locationRecycler = null;
    target.linearLayout = null;

    // Each stored view has its listener removed before the reference is dropped. A view that
    // outlives this binding then no longer calls back into the fragment.
    faceBookImageView.setOnClickListener(null);
    faceBookImageView = null;
    instagramImageView.setOnClickListener(null);
    instagramImageView = null;
    menuImageView.setOnClickListener(null);
    menuImageView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    faceBookInsideMenuView.setOnClickListener(null);
    faceBookInsideMenuView = null;
    instagramInsideMenuView.setOnClickListener(null);
    instagramInsideMenuView = null;
    twitterInsideMenuView.setOnClickListener(null);
    twitterInsideMenuView = null;
    webInsideMenuView.setOnClickListener(null);
    webInsideMenuView = null;
    snapChatView.setOnClickListener(null);
    snapChatView = null;
    phoneInsideMenuView.setOnClickListener(null);
    phoneInsideMenuView = null;
  }
}

/*
 * Holds typed references to the views of the row_post_ads_large_layout layout, a
 * ShimmerFrameLayout root holding a native ad row with headline, body, icon, media, price, store,
 * star rating and a call-to-action. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * one it cannot find. The constructor only stores what bind found; callers then fill the public
 * fields and place the row through getRoot.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public final class RowPostAdsLargeLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to ShimmerFrameLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adTxt;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallBody;

  @NonNull
  public final TextView appinstallCallToAction;

  /**
   * A card that is separate from the appinstallCallToAction text view; the two names differ only
   * by the trailing s.
   */
  @NonNull
  public final MaterialCardView appinstallCallToActions;

  @NonNull
  public final TextView appinstallHeadline;

  /**
   * The ads SDK's MediaView, in which the ad's main media can be shown.
   */
  @NonNull
  public final MediaView appinstallMedia;

  @NonNull
  public final TextView appinstallPrice;

  @NonNull
  public final RatingBar appinstallStars;

  @NonNull
  public final TextView appinstallStore;

  private RowPostAdsLargeLayoutBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adTxt,
      @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallBody,
      @NonNull TextView appinstallCallToAction, @NonNull MaterialCardView appinstallCallToActions,
      @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia,
      @NonNull TextView appinstallPrice, @NonNull RatingBar appinstallStars,
      @NonNull TextView appinstallStore) {
    this.rootView = rootView;
    this.adTxt = adTxt;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallCallToActions = appinstallCallToActions;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallMedia = appinstallMedia;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostAdsLargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostAdsLargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because that call returns the
    // layout's own root rather than the parent, and bind needs that root. A given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.row_post_ads_large_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostAdsLargeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap. If appinstall_body is absent,
      // ad_txt and appinstall_app_icon are found, id is left as R.id.appinstall_body, and only
      // that name is reported.
      id = R.id.ad_txt;
      TextView adTxt = ViewBindings.findChildViewById(rootView, id);
      if (adTxt == null) {
        break missingId;
      }

      id = R.id.appinstall_app_icon;
      ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.appinstall_body;
      TextView appinstallBody = ViewBindings.findChildViewById(rootView, id);
      if (appinstallBody == null) {
        break missingId;
      }

      id = R.id.appinstall_call_to_action;
      TextView appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.appinstall_call_to_actions;
      MaterialCardView appinstallCallToActions = ViewBindings.findChildViewById(rootView, id);
      if (appinstallCallToActions == null) {
        break missingId;
      }

      id = R.id.appinstall_headline;
      TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (appinstallHeadline == null) {
        break missingId;
      }

      id = R.id.appinstall_media;
      MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
      if (appinstallMedia == null) {
        break missingId;
      }

      id = R.id.appinstall_price;
      TextView appinstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (appinstallPrice == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStars == null) {
        break missingId;
      }

      id = R.id.appinstall_store;
      TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStore == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new RowPostAdsLargeLayoutBinding((ShimmerFrameLayout) rootView, adTxt,
          appinstallAppIcon, appinstallBody, appinstallCallToAction, appinstallCallToActions,
          appinstallHeadline, appinstallMedia, appinstallPrice, appinstallStars, appinstallStore);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

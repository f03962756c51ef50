/*
 * Holds typed references to the views of the activity_complete layout, so activity code can reach
 * each widget without looking it up by id. The static inflate methods inflate that layout, and the
 * bind methods wrap a view that has already been inflated; both end in ViewDataBinding, which
 * builds the concrete subclass. That subclass collects every view in one pass and passes them to
 * the protected constructor, which stores each one in a final field. Views with an id are always
 * present and are marked @NonNull. The three included layouts are exposed as their own nested
 * binding objects, and each of these may be null.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

/**
 * Abstract so callers only use the field and factory API; the constructor is protected and is
 * reached only through the subclass that maps the view tree.
 */
public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adLayout;

  @NonNull
  public final MaterialCardView adLayout1;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout cardMain;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final MaterialCardView cardParentSecond;

  @NonNull
  public final MaterialCardView cardRate;

  @NonNull
  public final MaterialCardView cardRate1;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cards;

  @NonNull
  public final TextView dateItemTimeTextView;

  @NonNull
  public final TextView dateItemTimeTextViewSecond;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final ImageView fileImageViewSecond;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final TextView fileItemTextviewSecond;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout flAdplaceholder1;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final CardView good;

  @NonNull
  public final CardView good1;

  @NonNull
  public final ImageView iconPdf;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final MaterialCardView linGmail;

  @NonNull
  public final MaterialCardView linShare;

  @NonNull
  public final MaterialCardView linWhatsapp;

  @NonNull
  public final MaterialCardView mcvImgOption;

  @NonNull
  public final MaterialCardView mcvImgOptionSecond;

  @NonNull
  public final CardView notGood;

  @NonNull
  public final CardView notGood1;

  @NonNull
  public final RelativeLayout pdf;

  @NonNull
  public final RelativeLayout pdfInfo;

  @NonNull
  public final RelativeLayout pdfInfoSecond;

  @NonNull
  public final CardView pdfLogo;

  @NonNull
  public final CardView pdfLogo1;

  @NonNull
  public final RelativeLayout pdfSecond;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for an included layout; it is null when no view with this id was found under
   * the root, so check it before use.
   */
  @Nullable
  public final AdNativeShimmerMediumBinding shimmerView;

  /**
   * Built from slot 4 of the mapped views, while shimmerView comes from slot 5; mixing up the two
   * ids swaps which included placeholder each field points at.
   */
  @Nullable
  public final AdNativeShimmerMediumBinding shimmerView1;

  /**
   * Nested binding for the included header layout; it is null when the include was not found, so
   * callers must null-check it before touching its child views.
   */
  @Nullable
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  /**
   * The parameter order must match the argument order the subclass passes, because every argument
   * is positional and many neighbouring ones share a type. Two adjacent MaterialCardView arguments
   * swapped here would compile and assign the wrong cards with no error.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adLayout, MaterialCardView adLayout1, FrameLayout bannerView,
      LinearLayout cardMain, MaterialCardView cardParent, MaterialCardView cardParentSecond,
      MaterialCardView cardRate, MaterialCardView cardRate1, MaterialCardView cardView,
      MaterialCardView cards, TextView dateItemTimeTextView, TextView dateItemTimeTextViewSecond,
      ImageView fileImageView, ImageView fileImageViewSecond, TextView fileItemTextview,
      TextView fileItemTextviewSecond, FrameLayout flAdplaceholder, FrameLayout flAdplaceholder1,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, CardView good, CardView good1,
      ImageView iconPdf, ImageView img, LinearLayout layoutOne, LinearLayout layoutTwo,
      MaterialCardView linGmail, MaterialCardView linShare, MaterialCardView linWhatsapp,
      MaterialCardView mcvImgOption, MaterialCardView mcvImgOptionSecond, CardView notGood,
      CardView notGood1, RelativeLayout pdf, RelativeLayout pdfInfo,
      RelativeLayout pdfInfoSecond, CardView pdfLogo, CardView pdfLogo1,
      RelativeLayout pdfSecond, ProgressBar progressBar, RelativeLayout rlContainer,
      ScrollView scrollView, AdNativeShimmerMediumBinding shimmerView,
      AdNativeShimmerMediumBinding shimmerView1, HeaderLayoutBinding toolbar, TextView txtDate,
      TextView txtName, TextView txtSize) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0, so nothing is listened to.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and never reassigned, so a reference stays tied to
    // the view tree it was mapped from for the life of this object.
    this.adLayout = adLayout;
    this.adLayout1 = adLayout1;
    this.bannerView = bannerView;
    this.cardMain = cardMain;
    this.cardParent = cardParent;
    this.cardParentSecond = cardParentSecond;
    this.cardRate = cardRate;
    this.cardRate1 = cardRate1;
    this.cardView = cardView;
    this.cards = cards;
    this.dateItemTimeTextView = dateItemTimeTextView;
    this.dateItemTimeTextViewSecond = dateItemTimeTextViewSecond;
    this.fileImageView = fileImageView;
    this.fileImageViewSecond = fileImageViewSecond;
    this.fileItemTextview = fileItemTextview;
    this.fileItemTextviewSecond = fileItemTextviewSecond;
    this.flAdplaceholder = flAdplaceholder;
    this.flAdplaceholder1 = flAdplaceholder1;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.good = good;
    this.good1 = good1;
    this.iconPdf = iconPdf;
    this.img = img;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.linGmail = linGmail;
    this.linShare = linShare;
    this.linWhatsapp = linWhatsapp;
    this.mcvImgOption = mcvImgOption;
    this.mcvImgOptionSecond = mcvImgOptionSecond;
    this.notGood = notGood;
    this.notGood1 = notGood1;
    this.pdf = pdf;
    this.pdfInfo = pdfInfo;
    this.pdfInfoSecond = pdfInfoSecond;
    this.pdfLogo = pdfLogo;
    this.pdfLogo1 = pdfLogo1;
    this.pdfSecond = pdfSecond;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.shimmerView1 = shimmerView1;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  /**
   * Convenience overload that uses the default binding component; attachToRoot follows the usual
   * LayoutInflater meaning for the given parent.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_complete and returns its binding in one step; the component
   * argument is handed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container and its layout
   * params come from no parent.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can check the view against this layout and pick
    // the matching binding class before the cast.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}

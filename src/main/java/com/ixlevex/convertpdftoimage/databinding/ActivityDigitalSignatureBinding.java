/*
 * Gives the digital signature screen typed, final references to the views of
 * activity_digital_signature. Among them are a PdsPager pager, a page number overlay, a saving
 * progress bar and a row of tool cards inside a horizontal scroller. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding, which inflates or walks the tree and builds a
 * concrete subclass such as ActivityDigitalSignatureBindingImpl. That subclass resolves each view
 * and passes it to the protected constructor, which stores it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.PdsPager;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityDigitalSignatureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RelativeLayout docviewer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final MaterialCardView mPdfSave;

  @NonNull
  public final HorizontalScrollView mcvBottom;

  @NonNull
  public final MaterialCardView mcvDate;

  @NonNull
  public final MaterialCardView mcvIcon;

  @NonNull
  public final MaterialCardView mcvPhoto;

  @NonNull
  public final MaterialCardView mcvSign;

  @NonNull
  public final MaterialCardView mcvStamps;

  @NonNull
  public final MaterialCardView mcvText;

  @NonNull
  public final LinearLayout pageNumberOverlay;

  @NonNull
  public final TextView pageNumberTxt;

  @NonNull
  public final ProgressBar savingProgress;

  /**
   * This is the only nullable field: it wraps the included header in its own binding and is null
   * when no view fills its slot.
   */
  @Nullable
  public final HeaderLayoutBinding toolbarDigital;

  @NonNull
  public final TextView txtSave;

  /**
   * The type is the app's own PdsPager class, so the subclass cast throws ClassCastException if
   * the layout puts a different view type at this id.
   */
  @NonNull
  public final PdsPager viewpager;

  /**
   * Parameters are sorted by field name, so a subclass must pass each view at its matching
   * position; it passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityDigitalSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, RelativeLayout docviewer,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, MaterialCardView mPdfSave,
      HorizontalScrollView mcvBottom, MaterialCardView mcvDate, MaterialCardView mcvIcon,
      MaterialCardView mcvPhoto, MaterialCardView mcvSign, MaterialCardView mcvStamps,
      MaterialCardView mcvText, LinearLayout pageNumberOverlay, TextView pageNumberTxt,
      ProgressBar savingProgress, HeaderLayoutBinding toolbarDigital, TextView txtSave,
      PdsPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.docviewer = docviewer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.mPdfSave = mPdfSave;
    this.mcvBottom = mcvBottom;
    this.mcvDate = mcvDate;
    this.mcvIcon = mcvIcon;
    this.mcvPhoto = mcvPhoto;
    this.mcvSign = mcvSign;
    this.mcvStamps = mcvStamps;
    this.mcvText = mcvText;
    this.pageNumberOverlay = pageNumberOverlay;
    this.pageNumberTxt = pageNumberTxt;
    this.savingProgress = savingProgress;
    this.toolbarDigital = toolbarDigital;
    this.txtSave = txtSave;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component; attachToRoot true adds the new
    // tree to root, while false leaves root only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalSignatureBinding>inflateInternal(inflater, R.layout.activity_digital_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root detached, so its XML layout parameters have
    // no parent to resolve against.
    return ViewDataBinding.<ActivityDigitalSignatureBinding>inflateInternal(inflater, R.layout.activity_digital_signature, null, false, component);
  }

  public static ActivityDigitalSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_digital_signature, because that layout id
    // picks the binding class that is built.
    return (ActivityDigitalSignatureBinding)bind(component, view, R.layout.activity_digital_signature);
  }
}

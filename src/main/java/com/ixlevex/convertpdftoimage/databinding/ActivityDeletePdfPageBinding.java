/*
 * Gives an activity typed, final references to the views of the activity_delete_pdf_page layout,
 * so code reaches them as fields instead of looking each one up by id. Every static inflate and
 * bind overload ends in ViewDataBinding, which inflates or walks the view tree for
 * R.layout.activity_delete_pdf_page and builds a concrete subclass such as
 * ActivityDeletePdfPageBindingImpl. That subclass resolves each view and passes it to the
 * protected constructor, which only stores it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so both kinds of call reach the same code.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityDeletePdfPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adLayout;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardNext;

  @NonNull
  public final MaterialCardView cardpage;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText pageNoEdittext;

  @NonNull
  public final CardView pdfLogo;

  @NonNull
  public final MaterialCardView pdfViewLayout;

  /**
   * This is the only nullable field: it wraps the included header in its own binding and stays
   * null when the subclass finds no view for that include.
   */
  @Nullable
  public final HeaderLayoutBinding toolbarSplit;

  @NonNull
  public final TextView txtPath;

  /**
   * Parameters are sorted by field name, not by position in the layout, so a subclass must pass
   * each view at its matching position; _localFieldCount is the number of observed fields, and the
   * subclass passes 0.
   */
  protected ActivityDeletePdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adLayout, FrameLayout bannerView, CardView cardNext, MaterialCardView cardpage,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, TextView hintTv,
      LinearLayout llBottom, LinearLayout llPath, RelativeLayout main, TextView nextBtn,
      EditText pageNoEdittext, CardView pdfLogo, MaterialCardView pdfViewLayout,
      HeaderLayoutBinding toolbarSplit, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bannerView = bannerView;
    this.cardNext = cardNext;
    this.cardpage = cardpage;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.hintTv = hintTv;
    this.llBottom = llBottom;
    this.llPath = llPath;
    this.main = main;
    this.nextBtn = nextBtn;
    this.pageNoEdittext = pageNoEdittext;
    this.pdfLogo = pdfLogo;
    this.pdfViewLayout = pdfViewLayout;
    this.toolbarSplit = toolbarSplit;
    this.txtPath = txtPath;
  }

  @NonNull
  public static ActivityDeletePdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component; attachToRoot true adds the new
    // tree to root, while false with a non-null root uses root only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletePdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletePdfPageBinding>inflateInternal(inflater, R.layout.activity_delete_pdf_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeletePdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletePdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root view detached, with no parent against which
    // its XML layout parameters could be resolved.
    return ViewDataBinding.<ActivityDeletePdfPageBinding>inflateInternal(inflater, R.layout.activity_delete_pdf_page, null, false, component);
  }

  public static ActivityDeletePdfPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletePdfPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_delete_pdf_page, since that layout id
    // decides which binding class is built.
    return (ActivityDeletePdfPageBinding)bind(component, view, R.layout.activity_delete_pdf_page);
  }
}

/*
 * Holds typed references to the views of the activity_paint layout, plus a nested
 * HeaderLayoutBinding for the appbar, each stored once in a final field by the constructor.
 * Callers get an instance in one of two ways: the inflate overloads inflate
 * R.layout.activity_paint, and bind wraps a root that was already inflated. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands the layout id to ViewDataBinding. A subclass such as ActivityPaintBindingImpl finds the
 * views and passes them to the constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Abstract because this class only stores references and offers factories. Locating views and
 * running rebinds are left to a subclass.
 */
public abstract class ActivityPaintBinding extends ViewDataBinding {
  /**
   * appbar is a HeaderLayoutBinding wrapped around the header view rather than the view itself.
   * The header's inner views are reached through appbar's own fields.
   */
  @NonNull
  public final HeaderLayoutBinding appbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final MaterialCardView cards;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final CardView imgClosed;

  @NonNull
  public final MaterialCardView imgDraw;

  @NonNull
  public final MaterialCardView imgEraser;

  @NonNull
  public final MaterialCardView imgRedo;

  @NonNull
  public final MaterialCardView imgUndo;

  @NonNull
  public final LinearLayout linMain;

  /**
   * PhotoEditorView comes from the ja.burhanrashid52.photoeditor library. It is the view the undo,
   * redo, draw and eraser cards sit beside.
   */
  @NonNull
  public final PhotoEditorView mEditor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar progressBrush;

  @NonNull
  public final SeekBar progressErase;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView txtProgress;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; ActivityPaintBindingImpl passes 0. Arguments are matched by position only. Five
   * MaterialCardViews, two SeekBars and two FrameLayouts share types, so swapping two of them
   * would still compile but would wire the wrong view.
   */
  protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding appbar, FrameLayout bannerView, MaterialCardView btnDone,
      MaterialCardView cards, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      CardView imgClosed, MaterialCardView imgDraw, MaterialCardView imgEraser,
      MaterialCardView imgRedo, MaterialCardView imgUndo, LinearLayout linMain,
      PhotoEditorView mEditor, ProgressBar progressBar, SeekBar progressBrush, SeekBar progressErase,
      RecyclerView recyclerColor, RelativeLayout rlContainer, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.btnDone = btnDone;
    this.cards = cards;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgClosed = imgClosed;
    this.imgDraw = imgDraw;
    this.imgEraser = imgEraser;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.linMain = linMain;
    this.mEditor = mEditor;
    this.progressBar = progressBar;
    this.progressBrush = progressBrush;
    this.progressErase = progressErase;
    this.recyclerColor = recyclerColor;
    this.rlContainer = rlContainer;
    this.txtProgress = txtProgress;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true the new layout is added to root. With
   * false, root only supplies layout params and may be null.
   */
  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast of the result, and the layout id selects which XML is
    // inflated and which binding class is built. Both inflate paths and bind must name the same
    // layout.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults only the component; root is null and attachToRoot is false in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root has no parent and no container layout
    // params. The caller must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated. Nothing is inflated here; the existing
   * views are wrapped.
   */
  public static ActivityPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so this cast narrows it. It relies on the
    // activity_paint id producing an ActivityPaintBinding.
    return (ActivityPaintBinding)bind(component, view, R.layout.activity_paint);
  }
}

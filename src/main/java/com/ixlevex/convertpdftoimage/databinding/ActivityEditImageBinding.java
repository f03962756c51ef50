/*
 * Holds typed references to the 22 views of the activity_edit_image layout and the static calls
 * that inflate or wrap it. The inflate overloads go through ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads go through ViewDataBinding.bind. The data-binding runtime
 * therefore builds the concrete subclass and passes the located views to the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * Every field is final, so a view is never swapped after construction.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlevex.convertpdftoimage.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout brush;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout crop;

  @NonNull
  public final LinearLayout cropLayout;

  @NonNull
  public final CardView deleteImage;

  @NonNull
  public final CardView editImage;

  @NonNull
  public final LinearLayout eraser;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CardView photoEditorCard;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final LinearLayout redo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final LinearLayout undo;

  /**
   * The 22 views arrive in field order and are stored unchanged. Ten of them are LinearLayouts and
   * three are CardViews, so two arguments of the same type can be swapped without a compile error
   * but then point at the wrong views.
   */
  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, LinearLayout brush, TextView cancel, LinearLayout crop,
      LinearLayout cropLayout, CardView deleteImage, CardView editImage, LinearLayout eraser,
      LinearLayout filter, RelativeLayout llSave, LinearLayout mainLayout,
      CardView photoEditorCard, PhotoEditorView photoEditorView, TextView progressText,
      RelativeLayout progressbar, LinearLayout redo, ConstraintLayout rootView,
      RecyclerView rvFilterView, TextView save, LinearLayout text, LinearLayout toolLayout,
      LinearLayout undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.brush = brush;
    this.cancel = cancel;
    this.crop = crop;
    this.cropLayout = cropLayout;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.eraser = eraser;
    this.filter = filter;
    this.llSave = llSave;
    this.mainLayout = mainLayout;
    this.photoEditorCard = photoEditorCard;
    this.photoEditorView = photoEditorView;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.redo = redo;
    this.rootView = rootView;
    this.rvFilterView = rvFilterView;
    this.save = save;
    this.text = text;
    this.toolLayout = toolLayout;
    this.undo = undo;
  }

  /**
   * With attachToRoot true the inflated view is added to root, so root must then be non-null; with
   * false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_edit_image and returns the binding that the given component
   * produces for it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, so the caller is responsible for adding the returned
   * root to the screen.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the result is the same as the three-argument
   * overload with no root.
   */
  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_image instead of creating a new tree.
   */
  public static ActivityEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped ViewDataBinding.bind result is cast to this layout's binding type.
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}

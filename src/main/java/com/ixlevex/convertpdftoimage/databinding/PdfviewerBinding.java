/*
 * Holds the views of the pdfviewer layout. The static inflate methods inflate the layout, and bind
 * looks up three required children, failing with the ID of the first one that is absent. The root
 * RelativeLayout is returned by getRoot and also serves as the scrollview field.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevex.convertpdftoimage.R;

public final class PdfviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linlaProgress;

  @NonNull
  public final RelativeLayout pageview;

  @NonNull
  public final RelativeLayout scrollview;

  private PdfviewerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull LinearLayout linlaProgress, @NonNull RelativeLayout pageview,
      @NonNull RelativeLayout scrollview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.linlaProgress = linlaProgress;
    this.pageview = pageview;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because the view is added to it below.
    View root = inflater.inflate(R.layout.pdfviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfviewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null. Falling past the block always means a
    // view is missing, and id still names that view.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.linlaProgress;
      LinearLayout linlaProgress = ViewBindings.findChildViewById(rootView, id);
      if (linlaProgress == null) {
        break missingId;
      }

      id = R.id.pageview;
      RelativeLayout pageview = ViewBindings.findChildViewById(rootView, id);
      if (pageview == null) {
        break missingId;
      }

      // The root view itself is the scrollview.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PdfviewerBinding((RelativeLayout) rootView, imageview, linlaProgress, pageview,
          scrollview);
    }
    // getResourceName turns the numeric ID into a readable name, for example one ending in
    // id/pageview when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides view binding for element_prop_menu_layout, whose root is a single ImageButton that also
 * serves as delButton. inflate creates the layout and bind wraps an existing root.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.convertpdftoimage.R;

public final class ElementPropMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton delButton;

  /**
   * When built through bind, both arguments are the same button object.
   */
  private ElementPropMenuLayoutBinding(@NonNull ImageButton rootView, @NonNull ImageButton delButton) {
    this.rootView = rootView;
    this.delButton = delButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds root to parent itself when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.element_prop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with a NullPointerException naming rootView,
    // rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the delete button.
    ImageButton delButton = (ImageButton) rootView;

    // The cast throws ClassCastException if the view is not an ImageButton.
    return new ElementPropMenuLayoutBinding((ImageButton) rootView, delButton);
  }
}

/*
 * Wraps the fragment_layout view, whose root LinearLayout is also exposed as the field fragment.
 * bind does no child lookups; it only checks the root for null and casts it.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.convertpdftoimage.R;

public final class FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragment;

  /**
   * When the instance is built by bind, both arguments are the same view.
   */
  private FragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null does not throw; it fails early and names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field fragment is the root itself, not a child looked up by ID.
    LinearLayout fragment = (LinearLayout) rootView;

    return new FragmentLayoutBinding((LinearLayout) rootView, fragment);
  }
}

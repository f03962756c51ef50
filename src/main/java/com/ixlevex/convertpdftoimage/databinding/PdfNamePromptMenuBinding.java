/*
 * Declares typed fields for the views of the pdf_name_prompt_menu layout, plus the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout ID, and each bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass
 * constructor must supply every view and the nested binding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class PdfNamePromptMenuBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox applyCheckbox;

  /**
   * Unlike the other fields, this holds a whole binding for an included layout rather than a
   * single view.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final ImageView btnQuality;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final ImageView eyeOnOff;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView idOfNameTV;

  @NonNull
  public final EditText inputpdfname;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linSwitch;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox passwordPdf;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final View view1;

  /**
   * Fields are assigned as given, with no null checks. _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected PdfNamePromptMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox applyCheckbox, DialogBottomBinding bottom, ImageView btnQuality,
      LinearLayout customDialogLayoutDesignUserInput, ImageView eyeOnOff, TextView header,
      TextView idOfNameTV, EditText inputpdfname, LinearLayout linGroup, LinearLayout linSwitch,
      LinearLayout llPassword, LinearLayout passLayout, EditText password, CheckBox passwordPdf,
      LinearLayout passwordView, TextView txtQuality, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCheckbox = applyCheckbox;
    this.bottom = bottom;
    this.btnQuality = btnQuality;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.eyeOnOff = eyeOnOff;
    this.header = header;
    this.idOfNameTV = idOfNameTV;
    this.inputpdfname = inputpdfname;
    this.linGroup = linGroup;
    this.linSwitch = linSwitch;
    this.llPassword = llPassword;
    this.passLayout = passLayout;
    this.password = password;
    this.passwordPdf = passwordPdf;
    this.passwordView = passwordView;
    this.txtQuality = txtQuality;
    this.view1 = view1;
  }

  @NonNull
  public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfNamePromptMenuBinding>inflateInternal(inflater, R.layout.pdf_name_prompt_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<PdfNamePromptMenuBinding>inflateInternal(inflater, R.layout.pdf_name_prompt_menu, null, false, component);
  }

  public static PdfNamePromptMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfNamePromptMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is a PdfNamePromptMenuBinding.
    return (PdfNamePromptMenuBinding)bind(component, view, R.layout.pdf_name_prompt_menu);
  }
}

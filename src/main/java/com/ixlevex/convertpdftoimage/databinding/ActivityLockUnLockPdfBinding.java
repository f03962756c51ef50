/*
 * Gives typed access to sixteen named parts of the activity_lock_un_lock_pdf layout. These include
 * two EditText fields (password and conpass), two show/hide ImageViews, a ShimmerFrameLayout, and
 * the header, which is exposed as a nested HeaderLayoutBinding rather than as a raw view. The
 * inflate overloads create the tree from the layout, while bind attaches to a tree that already
 * exists. Each overload without a component argument supplies DataBindingUtil's default and
 * forwards to the overload that takes one, which hands creation to the concrete class chosen for
 * the layout id.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityLockUnLockPdfBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView adLayout;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final MaterialCardView confpasslayout;
    @NonNull
    public final EditText conpass;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final ShimmerFrameLayout frmShimmer;
    @NonNull
    public final CardView icon;
    @NonNull
    public final TextView imgNext;
    @NonNull
    public final ImageView imgShowHide;
    @NonNull
    public final ImageView imgShowHide1;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llPath;
    @NonNull
    public final EditText password;
    @NonNull
    public final MaterialCardView pdfViewLayout;
    /**
     * Binding object for the included header layout; the header's own views are reached through
     * this object, not as fields of the outer binding.
     */
    @NonNull
    public final HeaderLayoutBinding toolbarLock;
    @NonNull
    public final TextView txtPath;
    /**
     * The subclass fills these positionally from its slot array. Three MaterialCardViews, two
     * EditTexts, two FrameLayouts and two ImageViews share types, so an order mistake among them
     * would compile silently and bind the wrong view.
     */
    protected ActivityLockUnLockPdfBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView adLayout, FrameLayout bannerView,
        MaterialCardView confpasslayout, EditText conpass, FrameLayout frmMainBannerView,
        ShimmerFrameLayout frmShimmer, CardView icon, TextView imgNext, ImageView imgShowHide,
        ImageView imgShowHide1, LinearLayout llBottom, LinearLayout llPath, EditText password,
        MaterialCardView pdfViewLayout, HeaderLayoutBinding toolbarLock, TextView txtPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.bannerView = bannerView;
        this.confpasslayout = confpasslayout;
        this.conpass = conpass;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.icon = icon;
        this.imgNext = imgNext;
        this.imgShowHide = imgShowHide;
        this.imgShowHide1 = imgShowHide1;
        this.llBottom = llBottom;
        this.llPath = llPath;
        this.password = password;
        this.pdfViewLayout = pdfViewLayout;
        this.toolbarLock = toolbarLock;
        this.txtPath = txtPath;
    }
    @NonNull
    public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component set in DataBindingUtil the default is null, so this is equivalent to
        // passing null to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_lock_un_lock_pdf. When attachToRoot is false,
        // root only supplies layout parameters and the result stays detached; when it is true, the
        // tree is added to root.
        return ViewDataBinding.<ActivityLockUnLockPdfBinding>inflateInternal(inflater, R.layout.activity_lock_un_lock_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so its root carries no parent
        // layout parameters until the caller adds getRoot() somewhere.
        return ViewDataBinding.<ActivityLockUnLockPdfBinding>inflateInternal(inflater, R.layout.activity_lock_un_lock_pdf, null, false, component);
    }
    public static ActivityLockUnLockPdfBinding bind(@NonNull View view) {
        // For a tree already inflated elsewhere, such as by setContentView with the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #bind(View)}.
     */
    @Deprecated
    public static ActivityLockUnLockPdfBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Succeeds only for a view inflated from this layout: the lookup compares the view's
        // layout tag with this layout id and throws IllegalArgumentException on a missing or
        // foreign tag, so the cast never sees another binding type.
        return (ActivityLockUnLockPdfBinding)bind(component, view, R.layout.activity_lock_un_lock_pdf);
    }
}

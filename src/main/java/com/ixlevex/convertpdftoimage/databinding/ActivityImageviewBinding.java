/*
 * Holds typed references to the seventeen views of the activity_imageview layout, so callers reach
 * them without findViewById. The inflate overloads build the view tree from that layout and return
 * its binding, while bind wraps a tree that already exists. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands construction to the concrete subclass chosen for the layout id, which
 * resolves every view once and passes it to the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityImageviewBinding extends ViewDataBinding {
    @NonNull
    public final CardView ImageDelete;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CardView cardBack;
    @NonNull
    public final TextView childText;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final CardView editImage;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final LinearLayout imgAllFolder;
    @NonNull
    public final CardView menuShare;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final ImageView selectFile;
    @NonNull
    public final CardView shareImage;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stores views the subclass has already resolved; the views are passed by position, and
     * several parameters share a type (five CardViews, five LinearLayouts), so swapping two of
     * them would still compile but bind the wrong view. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected ActivityImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView ImageDelete, LinearLayout bottomLayout, CardView cardBack, TextView childText,
        LinearLayout deleteLayout, CardView editImage, LinearLayout editLayout, CardView imageCard,
        LinearLayout imgAllFolder, CardView menuShare, ProgressBar progressbar, ImageView selectFile,
        CardView shareImage, LinearLayout shareLayout, TextView titleText, RelativeLayout toolbar,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImageDelete = ImageDelete;
        this.bottomLayout = bottomLayout;
        this.cardBack = cardBack;
        this.childText = childText;
        this.deleteLayout = deleteLayout;
        this.editImage = editImage;
        this.editLayout = editLayout;
        this.imageCard = imageCard;
        this.imgAllFolder = imgAllFolder;
        this.menuShare = menuShare;
        this.progressbar = progressbar;
        this.selectFile = selectFile;
        this.shareImage = shareImage;
        this.shareLayout = shareLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one through DataBindingUtil, so
        // this normally behaves as the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters and the returned binding's root view is left detached; with true, the tree is
        // added to root.
        return ViewDataBinding.<ActivityImageviewBinding>inflateInternal(inflater, R.layout.activity_imageview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the tree gets no parent layout parameters
        // and is not attached anywhere; the caller must add getRoot() to a window or container.
        return ViewDataBinding.<ActivityImageviewBinding>inflateInternal(inflater, R.layout.activity_imageview, null, false, component);
    }
    public static ActivityImageviewBinding bind(@NonNull View view) {
        // Use this when the tree was inflated without the binding, for example by setContentView
        // with the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #bind(View)}.
     */
    @Deprecated
    public static ActivityImageviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_imageview: the base lookup matches
        // the view's layout tag against this layout id and throws IllegalArgumentException when
        // the view carries no layout tag or a tag for another layout.
        return (ActivityImageviewBinding)bind(component, view, R.layout.activity_imageview);
    }
}

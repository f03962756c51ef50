/*
 * Exposes typed references to fourteen named parts of the activity_main layout, whose root is the
 * FullDrawerLayout held in drawerLayout. The included main view is exposed as a nested
 * CustomMainViewBinding in linMain, next to a NavigationView, a LottieAnimationView and several
 * menu rows. The inflate overloads build the tree from R.layout.activity_main, while bind attaches
 * to an inflated tree. Each overload without a component argument uses DataBindingUtil's default
 * and forwards to the overload that takes one, which lets the concrete class chosen for the layout
 * id construct the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.ixlevex.convertpdftoimage.FullDrawerLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView ImageAnim;
    @NonNull
    public final CardView cardMenu;
    @NonNull
    public final MaterialCardView cardPremium;
    @NonNull
    public final MaterialCardView cardPremiumSuccess;
    @NonNull
    public final ImageView cardPro;
    /**
     * Also the root view of the layout, so getRoot() returns this same FullDrawerLayout.
     */
    @NonNull
    public final FullDrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout linFeedback;
    /**
     * Nested binding for the included main view; its own views are reached through it, and its
     * pending bindings are driven by the outer binding.
     */
    @NonNull
    public final CustomMainViewBinding linMain;
    @NonNull
    public final LinearLayout linPrivacy;
    @NonNull
    public final LinearLayout linRate;
    @NonNull
    public final LinearLayout linShare;
    @NonNull
    public final LinearLayout linTerms;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RelativeLayout upperDrawer;
    /**
     * Views arrive positionally from the subclass. The five LinearLayouts and two
     * MaterialCardViews share types, so reordering those parameters would compile and silently
     * bind the wrong views.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView ImageAnim, CardView cardMenu, MaterialCardView cardPremium,
        MaterialCardView cardPremiumSuccess, ImageView cardPro, FullDrawerLayout drawerLayout,
        LinearLayout linFeedback, CustomMainViewBinding linMain, LinearLayout linPrivacy,
        LinearLayout linRate, LinearLayout linShare, LinearLayout linTerms, NavigationView navView,
        RelativeLayout upperDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImageAnim = ImageAnim;
        this.cardMenu = cardMenu;
        this.cardPremium = cardPremium;
        this.cardPremiumSuccess = cardPremiumSuccess;
        this.cardPro = cardPro;
        this.drawerLayout = drawerLayout;
        this.linFeedback = linFeedback;
        this.linMain = linMain;
        this.linPrivacy = linPrivacy;
        this.linRate = linRate;
        this.linShare = linShare;
        this.linTerms = linTerms;
        this.navView = navView;
        this.upperDrawer = upperDrawer;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil, in which case this
        // matches passing null to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the drawer layout
        // comes back detached; with true, the drawer layout is added to root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // window or container, for example through setContentView.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a tree that was inflated by other means, such as setContentView with
        // R.layout.activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves same as
     * {@link #bind(View)}.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must carry activity_main's layout tag; the lookup throws
        // IllegalArgumentException for a missing or foreign tag, so the cast does not fail on
        // another binding type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}

package com.ixlevex.convertpdftoimage.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixlevex.convertpdftoimage.R;

import java.util.Collections;
import java.util.List;

/**
 * Utility class for edge-to-edge support in the app.
 */
public class EdgeToEdgeUtil {

    /**
     * Enable edge-to-edge display for the given activity's window.
     */
    public static void setupWindow(Activity activity) {
        // A null activity or window leaves everything unchanged.
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;

        // WindowCompat handles edge-to-edge across all API levels
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Make status bar transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // Navigation bar: white fill
        window.setNavigationBarColor(Color.WHITE);

        // On Android 10+ (API 29+), turn off contrast enforcement for the status bar, keep it for the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both calls exist only from API 29, which is why they are behind the version guard.
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        }

        // Set light bar icons (dark icons) for visibility against white backgrounds
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        // Light appearance means dark icons, chosen to suit the white navigation bar.
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
    }

    /**
     * Apply window insets to handle top (status bar), left, right and bottom edges.
     *
     * @param rootView The root content view
     * @param topView  The view that should respect top inset (status bar)
     * @param bottomView Optional bottom view
     */
    public static void applyInsets(View rootView, View topView, View bottomView) {
        applyInsets(rootView, topView, bottomView != null ? Collections.singletonList(bottomView) : null);
    }

    /**
     * Apply window insets with a list of bottom views.
     */
    public static void applyInsets(View rootView, View topView, List<View> bottomViews) {
        applyInsets(rootView, topView, null, bottomViews);
    }

    /**
     * Apply window insets with a top section plus an optional additional top-respecting view (e.g., Toolbar).
     * The root view (or each child of a DrawerLayout) gets side and bottom system padding.
     */
    public static void applyInsets(View rootView, View statusBarSpacerView, View topView, List<View> bottomViews) {
        // When rootView is null, no tag, window setup or listener is applied.
        if (rootView == null) return;

        // Mark the view as handled
        rootView.setTag(R.id.tag_edge_to_edge_applied, Boolean.TRUE);

        // The window is set up only when the view's context is itself an Activity. A wrapped
        // context skips setupWindow.
        Context context = rootView.getContext();
        if (context instanceof Activity) {
            setupWindow((Activity) context);
        }

        // This replaces any listener already on rootView. It runs on every insets change, so the
        // helpers below add to stored original values instead of current ones, and repeated passes
        // do not stack.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            // Top and sides also respect the display cutout, bottom also respects the keyboard
            int effectiveTop = Math.max(systemBars.top, displayCutout.top);
            // Keyboard and navigation bar overlap rather than add, so the larger value is used.
            // For example, a 48 px bar and an 800 px keyboard give 800.
            int effectiveBottom = Math.max(systemBars.bottom, imeInsets.bottom);
            int effectiveLeft = Math.max(systemBars.left, displayCutout.left);
            int effectiveRight = Math.max(systemBars.right, displayCutout.right);

            if (statusBarSpacerView != null) {
                applyTopInset(statusBarSpacerView, effectiveTop);
            }
            if (topView != null) {
                applyTopInset(topView, effectiveTop);
            }

            // For a DrawerLayout the padding goes to each child, so both the content and the
            // drawer clear the bars while the layout itself stays unpadded.
            if (rootView instanceof DrawerLayout) {
                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                    applySystemPadding(drawerLayout.getChildAt(i), effectiveLeft, effectiveRight, effectiveBottom);
                }
            } else {
                applySystemPadding(rootView, effectiveLeft, effectiveRight, effectiveBottom);
            }

            // The insets are returned unconsumed, so they still reach child views.
            return insets;
        });


        // Request insets to be applied
        ViewCompat.requestApplyInsets(rootView);
    }

    /**
     * Apply top inset (status bar height) to a view.
     * Preserves the original top margin/padding and adds the inset.
     */
    public static void applyTopInset(View view, int topInset) {
        if (view == null) return;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;

            // Store original margin if not already stored
            Integer originalMarginTop = (Integer) view.getTag(R.id.tag_initial_margin_top);
            // The first margin seen is kept as the base. A 16 px margin with a 24 px inset stays
            // at 40 on every pass, never 64.
            if (originalMarginTop == null) {
                originalMarginTop = marginParams.topMargin;
                view.setTag(R.id.tag_initial_margin_top, originalMarginTop);
            }

            marginParams.topMargin = originalMarginTop + topInset;
            view.setLayoutParams(marginParams);
        } else {
            // For non-margin views, use padding
            Integer originalPaddingTop = (Integer) view.getTag(R.id.tag_initial_padding_top);
            if (originalPaddingTop == null) {
                originalPaddingTop = view.getPaddingTop();
                view.setTag(R.id.tag_initial_padding_top, originalPaddingTop);
            }

            // Only the top padding changes here. Left, right and bottom keep their current values.
            view.setPadding(
                    view.getPaddingLeft(),
                    originalPaddingTop + topInset,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
    }

    /**
     * Apply left, right and bottom system insets as padding to a view.
     *
     * @param view The view to apply padding to
     * @param leftInset The left inset value in pixels
     * @param rightInset The right inset value in pixels
     * @param bottomInset The bottom inset value in pixels (optional, can be 0)
     */
    public static void applySystemPadding(View view, int leftInset, int rightInset, int bottomInset) {
        if (view == null) return;

        // Store original paddings if not already stored
        Integer originalPaddingLeft = (Integer) view.getTag(R.id.tag_initial_padding_left);
        if (originalPaddingLeft == null) {
            originalPaddingLeft = view.getPaddingLeft();
            view.setTag(R.id.tag_initial_padding_left, originalPaddingLeft);
        }

        Integer originalPaddingRight = (Integer) view.getTag(R.id.tag_initial_padding_right);
        if (originalPaddingRight == null) {
            originalPaddingRight = view.getPaddingRight();
            view.setTag(R.id.tag_initial_padding_right, originalPaddingRight);
        }

        // This tag is shared with applyBottomPadding, so whichever of the two runs first fixes the
        // stored bottom base for both.
        Integer originalPaddingBottom = (Integer) view.getTag(R.id.tag_initial_padding_bottom);
        if (originalPaddingBottom == null) {
            originalPaddingBottom = view.getPaddingBottom();
            view.setTag(R.id.tag_initial_padding_bottom, originalPaddingBottom);
        }

        // Apply original padding plus insets; top padding is left unchanged
        view.setPadding(
                originalPaddingLeft + leftInset,
                view.getPaddingTop(),
                originalPaddingRight + rightInset,
                originalPaddingBottom + bottomInset
        );
    }

    /**
     * Apply bottom padding/inset to a view (like RecyclerView).
     * Preserves the original bottom padding and adds the inset.
     */
    public static void applyBottomPadding(View view, int bottomInset) {
        if (view == null) return;

        // Store original padding if not already stored
        Integer originalPaddingBottom = (Integer) view.getTag(R.id.tag_initial_padding_bottom);
        // The first bottom padding seen is kept. A 10 px base with a 48 px inset gives 58 on every
        // call.
        if (originalPaddingBottom == null) {
            originalPaddingBottom = view.getPaddingBottom();
            view.setTag(R.id.tag_initial_padding_bottom, originalPaddingBottom);
        }

        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                originalPaddingBottom + bottomInset
        );
    }

    /**
     * Apply window insets for root views that need both top and bottom handling
     * (like containers or toolbars within full-screen layouts).
     */
    public static void applyRootInsets(View rootView) {
        if (rootView == null) return;

        Context context = rootView.getContext();
        if (context instanceof Activity) {
            setupWindow((Activity) context);
        }

        // Store original padding
        final int originalPaddingLeft = rootView.getPaddingLeft();
        // The original padding is captured once, at call time. Calling this again on a view
        // already padded by insets takes that padded value as the new base.
        final int originalPaddingTop = rootView.getPaddingTop();
        final int originalPaddingRight = rootView.getPaddingRight();
        final int originalPaddingBottom = rootView.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            // Unlike applyInsets, the sides here use the system bars only and not the display
            // cutout.
            int effectiveTop = Math.max(systemBars.top, displayCutout.top);
            int effectiveBottom = Math.max(systemBars.bottom, imeInsets.bottom);

            v.setPadding(
                    originalPaddingLeft + systemBars.left,
                    originalPaddingTop + effectiveTop,
                    originalPaddingRight + systemBars.right,
                    originalPaddingBottom + effectiveBottom
            );
            return insets;
        });

        ViewCompat.requestApplyInsets(rootView);
    }

    /**
     * Reset the bottom padding of a view to its stored original value.
     */
    public static void applyBottomInsets(View view) {
        // Passing 0 restores the stored bottom padding. If none was stored yet, the current
        // padding is stored and kept.
        if (view == null) return;
        applyBottomPadding(view, 0);
    }
}

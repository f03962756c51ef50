/*
 * Wraps the root of the filter-image screen's layout in typed view references for the
 * ActivityFilterImageBinding superclass. A static table gives each view ID a slot number.
 * mapBindings walks the inflated tree once to fill a 20-slot array, and the private constructor
 * casts each slot into the superclass's argument order. Because this class takes no variables and
 * tracks no fields, the dirty-flag methods only record whether a rebind was requested, and
 * executeBindings just clears that record.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityFilterImageBindingImpl extends ActivityFilterImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the view in slot 1 is wrapped below by calling
        // HeaderLayoutBinding.bind on it directly.
        sIncludes = null;
        // Slot 0 is kept for the root view, so the 19 IDs take slots 1 to 19 and the size passed
        // to mapBindings is 20. Changing a number here means changing the matching bindings[]
        // index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.llTotal, 5);
        sViewsWithIds.put(R.id.txtSwipeSize, 6);
        sViewsWithIds.put(R.id.txtSize, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.imgPrevious, 9);
        sViewsWithIds.put(R.id.imgNext, 10);
        sViewsWithIds.put(R.id.linMain, 11);
        sViewsWithIds.put(R.id.imgCloses, 12);
        sViewsWithIds.put(R.id.btnDone, 13);
        sViewsWithIds.put(R.id.linLeft, 14);
        sViewsWithIds.put(R.id.linRight, 15);
        sViewsWithIds.put(R.id.linAdjust, 16);
        sViewsWithIds.put(R.id.linCrop, 17);
        sViewsWithIds.put(R.id.recyclerFilter, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }

    public ActivityFilterImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before this() runs, because Java requires the super call first
        // and the array supplies every super argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 can be null when no view with that ID is found, and the header binding is then
        // null rather than failing.
        super(bindingComponent, root, 0
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ixlevex.convertpdftoimage.utils.HackyViewPager) bindings[8]
            );
        // Clears the tag left on the root view. setRootTag then attaches this binding to the root,
        // so a later bind on the same view can find it.
        this.rlCOntainer.setTag(null);
        setRootTag(root);
        // Instance initializers run only after super() returns, so mDirtyFlags is 0 during the
        // super call and then becomes all ones. This call overwrites it with 1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 1 is the only flag this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the options layout. A static table assigns each of 21 view ids a slot from 1 to 21 in a
 * 22-entry array, and slot 0 is the root. mapBindings fills the array from the root view, and the
 * private constructor casts every slot into the parent's fields. Nothing is observed and no
 * expression is bound, so the only state is one dirty bit: invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOptionBindingImpl extends ActivityOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every slot holds a plain view.
        sIncludes = null;
        // Slots run in layout order, from toolbar at 1 to go at 21. Adding or moving a view means
        // renumbering here, in the array size below and in the casts of the private constructor
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.bannerView, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.scrollView, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.upper, 6);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.pages, 7);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.totalPages, 8);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.lower, 9);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.radioGroup, 10);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.strut, 11);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.rdLow, 12);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.rdMedium, 13);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.rdHigh, 14);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.rdOriginal, 15);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.radioGroupFormat, 16);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.strut2, 17);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.jpg, 18);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.png, 19);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.storagePath, 20);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.go, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical, while the slot order follows the layout, so the
        // indices jump. For example, go is the fourth argument but slot 21, and rdHigh is slot 14
        // while rdLow is slot 12. Each cast must use the slot that sViewsWithIds gives that view's
        // id.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[19]
            , (com.ixlevex.convertpdftoimage.utils.RelativeRadioGroup) bindings[10]
            , (com.ixlevex.convertpdftoimage.utils.RelativeRadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // The parent has no field for the root RelativeLayout, so it is kept here; it is used only
        // to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first rebind request concerns a binding already linked to
        // its root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1; hasPendingBindings reports true while it is set.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were declared, so there is nothing to dispatch and every change is
        // refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole binding step, because no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the open-PDF layout. A static table gives each view with an id a slot in an 8-entry array,
 * mapBindings fills the array from the root view, and the private constructor casts each slot into
 * the parent's fields. Nothing is observed here, so the only state is one dirty bit: invalidateAll
 * sets it and executeBindings clears it, both under the instance lock.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenPdfBindingImpl extends ActivityOpenPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared. The header binding is instead built in the constructor
        // from the view in slot 1.
        sIncludes = null;
        // Slot numbers must equal the indices cast in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.tootBar, 1);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.bannerView, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.recycler, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.done, 6);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.txtNextCount, 7);
    }
    /**
     * The parent has no field for the root RelativeLayout, so it is kept here; it is used only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOpenPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOpenPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The header binding is not registered as contained, so invalidateAll does
        // not reach it and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding, then forces the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1; any nonzero value reports pending bindings.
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
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

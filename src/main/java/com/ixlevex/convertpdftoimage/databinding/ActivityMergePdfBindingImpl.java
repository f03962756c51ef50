/*
 * Binds the merge-PDF layout. A static table gives each view with an id a slot in an 11-entry
 * array, mapBindings fills that array from the root view, and the private constructor casts each
 * slot into the parent's fields. The included no-data layout is held as a child binding, so
 * invalidation, pending checks, the lifecycle owner and rebinding are all passed on to it. A long
 * of dirty bits records what needs rebinding. Every read and write of those bits happens under the
 * instance lock. Nothing here binds an expression, so executing bindings only clears the bits and
 * runs the child.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixlevex.convertpdftoimage.BR;

public class ActivityMergePdfBindingImpl extends ActivityMergePdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots. setIncludes records that the view in slot 0 holds one included
        // layout, no_data, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"no_data"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.no_data});
        // Maps each view id to its slot. A slot number here must equal the index cast in the
        // private constructor, or a different view lands in the field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmMainBannerView, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmShimmer, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.bannerView, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.listRv, 6);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.progress, 7);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.done, 8);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.txt, 9);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.menu_fab, 10);
    }

    public ActivityMergePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMergePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one locally observed field: the nodata child, which onFieldChange sees as
        // local field 0. Slot 1 becomes a HeaderLayoutBinding only when that view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixlevex.convertpdftoimage.databinding.NoDataBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            );
        // setContainedBinding registers nodata so that its changes reach onFieldChange. setRootTag
        // links root to this binding.
        this.main.setTag(null);
        setContainedBinding(this.nodata);
        setRootTag(root);
        // Triggers an initial rebind. It replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidate flag. It does not cover the child, so the
                // child is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        nodata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // all zero.
        if (nodata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and true comes back for every id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe the same lifecycle as this one.
        nodata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nodata child registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNodata((com.ixlevex.convertpdftoimage.databinding.NoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodata(com.ixlevex.convertpdftoimage.databinding.NoDataBinding Nodata, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the base
        // to rebind; a change to a single named field returns false. Example: the bits are 0x2
        // after construction, become 0x3 after such a change, and are reset to 0 by
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the child runs, so any bit set while the child runs
            // survives this call.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodata
        flag 1 (0x2L): null
    flag mapping end*/
}

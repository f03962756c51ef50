/*
 * Connects the activity_fav_list view tree to its binding fields and keeps the included no_data
 * binding in step with this one. The constructor maps ids to slots, wraps slot 1 in a header
 * binding, registers nodata as a contained binding, and schedules the first pass. Invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are passed on to nodata, so
 * one call on this binding covers both. A change reported by nodata sets bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

/**
 * Concrete binding for activity_fav_list. No variables; the included nodata binding is its only
 * changing state.
 */
public class ActivityFavListBindingImpl extends ActivityFavListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, and the ids and the include at 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to the root (index 0). It puts the no_data layout's binding in slot
        // 2, which the private constructor casts to NoDataBinding.
        sIncludes.setIncludes(0, 
            new String[] {"no_data"},
            new int[] {2},
            new int[] {R.layout.no_data});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id rather than listed as an include. It arrives as a plain View
        // and is wrapped with HeaderLayoutBinding.bind below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFavListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFavListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. nodata is field 0, and its changes reach
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (NoDataBinding) bindings[2]
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        // The root RelativeLayout comes from slot 0. It is kept in its own field, and its tag is
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of nodata, so a rebind that nodata requests goes
        // through this binding.
        setContainedBinding(this.nodata);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation of this binding. nodata is invalidated
                // separately on the next line.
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
        // Work still pending in nodata counts as pending here, so one check covers both bindings.
        if (nodata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that nodata uses the same lifecycle owner as this binding.
        nodata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is nodata, matching the field count given to super.
                return onChangeNodata((com.ixlevex.convertpdftoimage.databinding.NoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodata(com.ixlevex.convertpdftoimage.databinding.NoDataBinding Nodata, int fieldId) {
        // fieldId 0 is a change to the whole object. It sets bit 0x1: for example, flags of 0x0
        // become 0x1, and hasPendingBindings then returns true. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Both bits are cleared first, then nodata runs its own pending bindings.
        executeBindingsOn(nodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodata
        flag 1 (0x2L): null
    flag mapping end*/
}

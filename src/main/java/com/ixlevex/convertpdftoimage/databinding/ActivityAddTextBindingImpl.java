/*
 * Fills in ActivityAddTextBinding from an inflated activity_add_text tree and keeps it in step
 * with its included no_data layout. The static tables say where each view lands in the bindings
 * array: slot 0 is the root, slot 2 the include, and slots 1 and 3 to 7 the views found by id. The
 * constructor casts each slot into its field. One long of dirty bits tracks pending work:
 * invalidateAll and noData change events set it, and executeBindings clears it and then runs
 * noData's pending bindings.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The include entry under slot 0, the root, puts the no_data layout
        // into slot 2 as a binding for R.layout.no_data.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"no_data"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.no_data});
        // Maps each view id to its slot, so the view with that id is stored at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmMainBannerView, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.frmShimmer, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.bannerView, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.rvTextRecyclerView, 6);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.fabAddText, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-element array; a slot stays null when its view
        // is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0, which onFieldChange treats as noData. Slot 1
        // becomes a HeaderLayoutBinding only when present, which is why toolbar is Nullable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.ixlevex.convertpdftoimage.databinding.NoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[1]!=null) ? com.ixlevex.convertpdftoimage.databinding.HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of noData, so rebind requests from noData are routed
        // through this one.
        setContainedBinding(this.noData);
        setRootTag(root);
        // Marks the layout dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 stands for the whole layout, and noData is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with none set, the answer comes from noData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to noData so the include follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is noData; any other id reports no change.
            case 0 :
                return onChangeNoData((com.ixlevex.convertpdftoimage.databinding.NoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(com.ixlevex.convertpdftoimage.databinding.NoDataBinding NoData, int fieldId) {
        // 0 is the "all fields" id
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
            // Clears the flags before the work runs, so a change that arrives while noData
            // executes sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs noData's pending bindings now, in the same pass as this binding's.
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): null
    flag mapping end*/
}

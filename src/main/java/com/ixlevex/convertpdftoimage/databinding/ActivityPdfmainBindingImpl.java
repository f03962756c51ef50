/*
 * Concrete activity_pdfmain binding built from one mapBindings pass over an 18-slot array. Slot 0
 * is the root, slots 3 and 4 hold the bindings of the included no_data and progress_layout
 * layouts, and the rest are views. The two included bindings are registered as contained bindings,
 * and this binding forwards invalidation, pending checks, bind passes and the lifecycle owner to
 * them. Dirty bits are 0x1 for llProgress, 0x2 for noData and 0x4 for a full invalidation.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.BR;
import com.ixlevex.convertpdftoimage.R;

public class ActivityPdfmainBindingImpl extends ActivityPdfmainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 matches the length of the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit directly inside slot 0, the root. no_data fills slot 3 and
        // progress_layout fills slot 4, which is why the constructor casts those slots to binding
        // types instead of views.
        sIncludes.setIncludes(0, 
            new String[] {"no_data", "progress_layout"},
            new int[] {3, 4},
            new int[] {R.layout.no_data, R.layout.progress_layout});
        // Slots 2 and 5 to 17 are found by id. Slot 1 (llToolbar) has no entry here, yet
        // mapBindings still fills it, and the constructor later clears that view's tag like the
        // root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llLayoutSelectAll, 5);
        sViewsWithIds.put(R.id.activityBackBtn, 6);
        sViewsWithIds.put(R.id.txtSelectCount, 7);
        sViewsWithIds.put(R.id.mcvPDFShare, 8);
        sViewsWithIds.put(R.id.mcvPDFDelete, 9);
        sViewsWithIds.put(R.id.mcvSelectAll, 10);
        sViewsWithIds.put(R.id.imgSelect, 11);
        sViewsWithIds.put(R.id.frmMainBannerView, 12);
        sViewsWithIds.put(R.id.frmShimmer, 13);
        sViewsWithIds.put(R.id.bannerView, 14);
        sViewsWithIds.put(R.id.rvPdfListView, 15);
        sViewsWithIds.put(R.id.menu_fab, 16);
        sViewsWithIds.put(R.id.mcvBottomOption, 17);
    }
    /**
     * Keeps the root RelativeLayout from slot 0 privately, because the parent declares no field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPdfmainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root, llToolbar, toolbar, the two includes, and the ids for slots 5 through
        // 17. A new slot needs this count and the IncludedLayouts size raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPdfmainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 sizes the observed-field table for the two included bindings. onFieldChange handles id
        // 0 for llProgress and id 1 for noData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixlevex.convertpdftoimage.databinding.ProgressLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.ixlevex.convertpdftoimage.databinding.NoDataBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , bindings[2] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            );
        // Marks llProgress as contained, so its rebinds are driven from this binding's
        // executeBindings rather than scheduled on their own.
        setContainedBinding(this.llProgress);
        this.llToolbar.setTag(null);
        // Assigned after super because the parent constructor has no slot for the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit. 0x1 and 0x2 stay free to record changes in the two
                // includes.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes as well means a full refresh also redoes their bindings on the
        // next pass.
        noData.invalidateAll();
        llProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under its lock first, then each include outside the
            // lock. Pending work in either include counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (llProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id but stores nothing, since the layout declares no variables.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llProgress and 1 is noData. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlProgress((com.ixlevex.convertpdftoimage.databinding.ProgressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.ixlevex.convertpdftoimage.databinding.NoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlProgress(com.ixlevex.convertpdftoimage.databinding.ProgressLayoutBinding LlProgress, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets bit 0x1. Other field ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.ixlevex.convertpdftoimage.databinding.NoDataBinding NoData, int fieldId) {
        // Same rule as for llProgress, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during their pass sets
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, noData before llProgress. This binding has no
        // expressions of its own.
        executeBindingsOn(noData);
        executeBindingsOn(llProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the digital signature binding from one walk of the view tree and keeps a single dirty
 * flag for the rebind cycle. The public constructor asks mapBindings to fill a 19-slot array,
 * placing each view that has an id at the slot sViewsWithIds gives it. The private constructor
 * casts slots 2 to 18 to their view types, wraps slot 1 in a HeaderLayoutBinding, keeps slot 0 as
 * the root layout, registers itself on the root and requests a rebind. executeBindings touches no
 * views and only clears mDirtyFlags.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityDigitalSignatureBindingImpl extends ActivityDigitalSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 18 with none skipped. For example, R.id.mcvPhoto maps to 18, and
        // the private constructor passes that slot as the ninth view argument, mcvPhoto. Slot 0,
        // the root, has no entry.
        sViewsWithIds.put(R.id.toolbarDigital, 1);
        sViewsWithIds.put(R.id.mPdfSave, 2);
        sViewsWithIds.put(R.id.txtSave, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.docviewer, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.pageNumberOverlay, 9);
        sViewsWithIds.put(R.id.pageNumberTxt, 10);
        sViewsWithIds.put(R.id.savingProgress, 11);
        sViewsWithIds.put(R.id.mcvBottom, 12);
        sViewsWithIds.put(R.id.mcvText, 13);
        sViewsWithIds.put(R.id.mcvSign, 14);
        sViewsWithIds.put(R.id.mcvDate, 15);
        sViewsWithIds.put(R.id.mcvStamps, 16);
        sViewsWithIds.put(R.id.mcvIcon, 17);
        sViewsWithIds.put(R.id.mcvPhoto, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDigitalSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so placing an id at a new slot means raising
        // this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (bindings[1] != null) ? com.ixlevex.convertpdftoimage.databinding.HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (com.ixlevex.convertpdftoimage.PdsPager) bindings[8]
            );
        // The root RelativeLayout comes from slot 0, the one view without an entry in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once the lookup has placed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags, replaces that value with 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flag never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

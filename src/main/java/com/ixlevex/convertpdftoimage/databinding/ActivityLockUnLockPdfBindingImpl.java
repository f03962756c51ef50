/*
 * Concrete binding for activity_lock_un_lock_pdf. Construction walks the tree once into an 18-slot
 * array. Id-listed views go to their numbered slots, while slots 1 and 3, which have no id entry,
 * are filled from the views' binding tags. The header slot and slot 3 are wrapped in their own
 * binding classes, and the rest are cast and handed to the parent in field order. executeBindings
 * applies no view values, so the synchronized dirty flags only record that a rebind is pending.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.convertpdftoimage.R;

public class ActivityLockUnLockPdfBindingImpl extends ActivityLockUnLockPdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 3 are absent from this table: slot 0 is the root RelativeLayout, slot 1
        // is adLayout, and slot 3 is the view wrapped as mboundView1. mapBindings locates these
        // three by their tags rather than by id.
        sViewsWithIds.put(R.id.toolbarLock, 2);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.pdfViewLayout, 7);
        sViewsWithIds.put(R.id.llPath, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.txtPath, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.imgShowHide, 12);
        sViewsWithIds.put(R.id.confpasslayout, 13);
        sViewsWithIds.put(R.id.conpass, 14);
        sViewsWithIds.put(R.id.imgShowHide1, 15);
        sViewsWithIds.put(R.id.llBottom, 16);
        sViewsWithIds.put(R.id.imgNext, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.ixlevex.convertpdftoimage.databinding.AdNativeShimmerMediumBinding mboundView1;

    public ActivityLockUnLockPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots because the highest slot used is 17 (imgNext).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLockUnLockPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the header's root view; it is wrapped with HeaderLayoutBinding.bind when
        // mapping found it, and null is passed otherwise. For the other views, the slot numbers
        // follow the static table. For example, password is slot 11 and conpass is slot 14.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , bindings[2] != null ? com.ixlevex.convertpdftoimage.databinding.HeaderLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            );
        // adLayout was found by its binding tag, so the tag is cleared once the view is captured.
        this.adLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is wrapped as an AdNativeShimmerMediumBinding only when present; the field is
        // @Nullable because it stays null when mapping found no such view.
        this.mboundView1 = bindings[3] != null ? com.ixlevex.convertpdftoimage.databinding.AdNativeShimmerMediumBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Stores this binding on root before invalidateAll, so a lookup by view finds it, and then
        // schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value with the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings clears the flags. The nested header and shimmer
            // bindings are not consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the parent was given a count of 0), so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the nested bindings are not executed from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

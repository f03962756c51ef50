/*
 * Concrete binding for bottomsheet_pdf_sort. mapBindings walks the inflated tree and fills a
 * ten-slot array, placing each view by the static id table. The constructor hands those views to
 * BottomsheetPdfSortBinding and keeps slot 0, the root FrameLayout, privately. The layout has no
 * variables or observed fields, so binding does no work, and the dirty flag only records whether
 * the one pending rebind has run.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class BottomsheetPdfSortBindingImpl extends BottomsheetPdfSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the superclass parameter order. For example, rbHigh
        // sits in slot 9 but is the fifth view argument.
        sViewsWithIds.put(R.id.imgDash, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.rGroup, 3);
        sViewsWithIds.put(R.id.rbAsc, 4);
        sViewsWithIds.put(R.id.rbDesc, 5);
        sViewsWithIds.put(R.id.rbOld, 6);
        sViewsWithIds.put(R.id.rbLatest, 7);
        sViewsWithIds.put(R.id.rbLow, 8);
        sViewsWithIds.put(R.id.rbHigh, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BottomsheetPdfSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetPdfSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each cast uses the slot from the table: slot 6 (rbOld) is
        // passed last among the radio buttons, matching the rbOld parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first rebind.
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
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

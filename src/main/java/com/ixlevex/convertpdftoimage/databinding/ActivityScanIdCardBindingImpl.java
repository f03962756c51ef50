/*
 * Resolves the 27 identified views of its layout, plus the root, into a 28-slot array and passes
 * them to the abstract binding. The included toolbar layout is bound through HeaderLayoutBinding.
 * Unlike the other bindings here, the root FrameLayout in slot 0 is passed to the superclass as a
 * constructor argument and is reached afterwards through the inherited field main. The layout
 * binds no expressions. After construction schedules one rebind, the only live state is the dirty
 * flag that executeBindings clears.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityScanIdCardBindingImpl extends ActivityScanIdCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries are registered here. The toolbar slot is turned into a
        // HeaderLayoutBinding by hand in the constructor instead.
        sIncludes = null;
        // Slot 0 is the root; each id below takes the next slot in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textureView, 3);
        sViewsWithIds.put(R.id.captureEffect, 4);
        sViewsWithIds.put(R.id.txtFinalSelection, 5);
        sViewsWithIds.put(R.id.gideLayout, 6);
        sViewsWithIds.put(R.id.cardImage, 7);
        sViewsWithIds.put(R.id.cardInfo, 8);
        sViewsWithIds.put(R.id.idCardLayout, 9);
        sViewsWithIds.put(R.id.singleSideLayout, 10);
        sViewsWithIds.put(R.id.imageOne, 11);
        sViewsWithIds.put(R.id.tvOne, 12);
        sViewsWithIds.put(R.id.bothSideLayout, 13);
        sViewsWithIds.put(R.id.imageTwo, 14);
        sViewsWithIds.put(R.id.tvTwo, 15);
        sViewsWithIds.put(R.id.makeItNow, 16);
        sViewsWithIds.put(R.id.llBottom, 17);
        sViewsWithIds.put(R.id.abc, 18);
        sViewsWithIds.put(R.id.llDoc, 19);
        sViewsWithIds.put(R.id.imgDoc, 20);
        sViewsWithIds.put(R.id.doc, 21);
        sViewsWithIds.put(R.id.llIdCard, 22);
        sViewsWithIds.put(R.id.imgIdCard, 23);
        sViewsWithIds.put(R.id.idCard, 24);
        sViewsWithIds.put(R.id.clickImages, 25);
        sViewsWithIds.put(R.id.captureButton, 26);
        sViewsWithIds.put(R.id.view, 27);
    }

    public ActivityScanIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is one more than the highest slot, 27. An id added to the table above needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityScanIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 18 and the root from slot 0 sits in the middle, so any reordering must be
        // checked against that constructor. Slot 2 holds the root view of the included toolbar. It
        // is wrapped by HeaderLayoutBinding.bind only when it was found; otherwise null is passed
        // instead of a binding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixlevex.convertpdftoimage.utils.CustomTextureView) bindings[3]
            , bindings[2] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[27]
            );
        // The root's mapping tag is cleared, then setRootTag attaches this binding to the root
        // view. invalidateAll runs last, so the rebind is scheduled only after every field is set.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowering the flag from its all-ones start value to 1 still counts as pending,
                // because hasPendingBindings only checks whether it is nonzero.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Connects the free-hand drawing screen's views to the fields of ActivityFreeHandBinding. A static
 * ID-to-slot table lets mapBindings fill a 16-slot array in one pass over the view tree. The
 * private constructor casts each slot into the superclass's argument list and keeps the root view
 * privately. The dirty-flag methods track only whether a rebind was asked for, since no variables
 * are accepted.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityFreeHandBindingImpl extends ActivityFreeHandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 15 IDs use slots 1 to 15 and mapBindings receives a size of
        // 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.mBtnSave, 4);
        sViewsWithIds.put(R.id.txtSave, 5);
        sViewsWithIds.put(R.id.inkSignatureOverlayView, 6);
        sViewsWithIds.put(R.id.bottomtoolbar, 7);
        sViewsWithIds.put(R.id.action_clear, 8);
        sViewsWithIds.put(R.id.imgAction_clear, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.radioCustom, 11);
        sViewsWithIds.put(R.id.radioBlack, 12);
        sViewsWithIds.put(R.id.radioRed, 13);
        sViewsWithIds.put(R.id.radioBlue, 14);
        sViewsWithIds.put(R.id.radioGreen, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFreeHandBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run inside the this() arguments, because the array has to exist before
        // the super call that consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFreeHandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameters. For example, slot 8
        // (action_clear) comes first as actionClear, and slot 2 (backBtn) comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.ixlevex.convertpdftoimage.SignatureView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The superclass has no field for the root, so it is kept here. Its tag is then cleared,
        // and setRootTag attaches this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super() and left the flags all ones; this resets them to
        // 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used, and any nonzero value counts as pending.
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
        // No variable is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observed field can trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

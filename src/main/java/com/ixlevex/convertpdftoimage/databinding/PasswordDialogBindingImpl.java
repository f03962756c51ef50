/*
 * Binds the password dialog layout: the constructor maps a seven-slot view array, keeps the two
 * unnamed LinearLayouts itself and hands the rest to the superclass, including a nested binding
 * for the included dialog_bottom layout. The layout has no variables, so the only binding work is
 * passing invalidation, lifecycle owner, pending checks and execution on to that nested binding.
 * mDirtyFlags is the shared state and is changed only inside synchronized(this): bit 0x1 marks a
 * change in the nested binding, and bit 0x2 is set by invalidateAll.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.BR;

public class PasswordDialogBindingImpl extends PasswordDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the inner LinearLayout that hosts the dialog_bottom
        // include, and that include's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.dialog_bottom});
        // Views found by ID go into slots 3 to 6. The superclass constructor call below reads
        // those same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.header, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.editText, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.editEventName, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.imgShowHide, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0. setContainedBinding below
        // fills it with the nested binding, and onFieldChange switches on it.
        super(bindingComponent, root, 1
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last because it calls into bottom, which must already be set. Afterwards
        // mDirtyFlags is 0x2, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is asked only when this binding's own flags are zero.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, any id is accepted, nothing is stored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding ViewDialogBottom, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; together with the 0x2 from
        // invalidateAll, the flags would read 0x3. Any other field id returns false, so no rebind
        // is requested.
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
            // Flags are cleared before running the nested binding, so a change reported during
            // that run sets fresh bits and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
    flag mapping end*/
}

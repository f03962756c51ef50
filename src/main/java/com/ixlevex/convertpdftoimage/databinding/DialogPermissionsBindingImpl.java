/*
 * Binds dialog_permissions by mapping its views, including the dialog_bottom include, into a
 * 6-slot array, and keeps that included binding in step with its own refresh cycle. mDirtyFlags
 * uses bit 0x1 for a change reported by bottom and bit 0x2 for a full refresh. invalidateAll,
 * onChangeBottom and hasPendingBindings set or read these bits, and executeBindings clears them
 * and runs bottom. No expression of this layout updates a view, so running bottom is the only work
 * a pass does.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPermissionsBindingImpl extends DialogPermissionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 5. The include sits inside the view in slot 1, and its binding lands
        // in slot 2, which the constructor reads as bottom.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.dialog_bottom});
        // Id slots are 3 to 5. For example, R.id.txtTitle maps to 3, which is cast to TextView and
        // stored as txtTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.txtTitle, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.imgPermission, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.txtPermissionMsg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogPermissionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, bottom, with id 0. Arguments follow the parent constructor's
        // order, not slot order.
        super(bindingComponent, root, 1
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Makes bottom a child binding of this one before the tags are cleared and invalidateAll
        // runs.
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root, so its tag is cleared before setRootTag stores this binding;
        // the reverse order would erase the binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with the full-refresh bit 0x2. This is safe because
                // executeBindings runs bottom on every pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh in the next pass.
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
        // Pending work inside bottom counts even when this binding's own flags are clear.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to bottom so its observers share this lifecycle.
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
    private boolean onChangeBottom(com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding Bottom, int fieldId) {
        // Field id 0 means all of bottom changed. Bit 0x1 is set, and returning true tells the
        // library to request a rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before bottom runs. A change during the run sets
            // bits anew and gets its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}

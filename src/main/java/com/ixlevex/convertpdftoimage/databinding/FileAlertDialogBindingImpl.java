/*
 * Concrete binding for file_alert_dialog. mapBindings fills an eleven-slot array: the root
 * LinearLayout at 0, the LinearLayout holding the dialog_bottom include at 1, the include's
 * binding at 2, and the eight views with ids at 3 to 10. The private constructor passes these up,
 * links the included binding as a child and marks a full rebind. The layout has no variables. Bit
 * 0 of the dirty flags tracks a change in the bottom binding and bit 1 a full rebind, and each
 * pass clears both and forwards to the bottom binding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class FileAlertDialogBindingImpl extends FileAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the highest index used, 10, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 1 holds one include of dialog_bottom, whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.dialog_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 3 to 10. The constructor reads them in the parent's parameter
        // order, for example check from 8 before etFileName from 6.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.viewRename, 4);
        sViewsWithIds.put(R.id.txtHeading, 5);
        sViewsWithIds.put(R.id.etFileName, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.check, 8);
        sViewsWithIds.put(R.id.passwordlayout, 9);
        sViewsWithIds.put(R.id.password, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Every bit is set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FileAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FileAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the bottom binding. Each slot lands on the field with the matching
        // id, for example password at 10, passwordlayout at 9 and txtTitle at 3.
        super(bindingComponent, root, 1
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Makes this binding the container of bottom, so the bottom binding's rebinds are driven
        // from this one.
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the two unnamed LinearLayouts, which are kept only as private
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later binding lookup for that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit stays set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included bar too, so both rebind on the next pass.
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
        // A pass pending only in the bottom binding also counts as pending here.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding Bottom, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole object changed. Bit 0 is set, and returning true
            // makes the library request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock first, so a change arriving during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // The only work is running the included bar's pass from here.
        executeBindingsOn(bottom);
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
        flag mapping end*/
}

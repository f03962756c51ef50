/*
 * Concrete binding for the pdf_name_prompt_menu layout. The constructor maps an eighteen-slot view
 * array, passes seventeen entries to PdfNamePromptMenuBinding and keeps slot 1 for itself. The
 * layout declares no variables, so the other methods only pass invalidation, the lifecycle owner,
 * pending-state checks and binding execution on to the nested dialog_bottom binding. mDirtyFlags
 * is changed only inside synchronized(this) and records what needs rebinding: 0x1 for a nested
 * change, 0x2 for a full invalidation.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.BR;

public class PdfNamePromptMenuBindingImpl extends PdfNamePromptMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the LinearLayout that hosts the dialog_bottom include, and
        // slot 2 holds that include's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.dialog_bottom});
        // IDs map to slots 3 through 17; for example, header goes to slot 3 and btnQuality to slot
        // 17, matching the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.header, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.idOfNameTV, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.inputpdfname, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.passLayout, 6);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.llPassword, 7);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.passwordPdf, 8);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.view1, 9);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.passwordView, 10);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.password, 11);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.eyeOnOff, 12);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.linSwitch, 13);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.apply_checkbox, 14);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.linGroup, 15);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.txtQuality, 16);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.btnQuality, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PdfNamePromptMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PdfNamePromptMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: applyCheckbox comes
        // first, from slot 14, and slot 0, the root, becomes customDialogLayoutDesignUserInput. A
        // mismatch here would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            );
        // Registers bottom as local field 0, the one field counted above, so its change notices
        // arrive in onFieldChange.
        setContainedBinding(this.bottom);
        this.customDialogLayoutDesignUserInput.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This is called after all fields are set because it touches bottom. It leaves mDirtyFlags
        // at 0x2 until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated along with this one, so a full rebind refreshes both.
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
        // Own flags are checked first; the nested binding is asked only when they are zero.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe the same lifecycle.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is bottom; any other id falls through to false, meaning no rebind
                // is needed.
                return onChangeBottom((com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding ViewDialogBottom, int fieldId) {
        // Only a whole-object change sets bit 0x1; other field ids leave the flags alone and
        // report no change.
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
            // Clearing before delegating means a change noted during the nested run sets new bits
            // instead of being wiped.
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

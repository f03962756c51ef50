/*
 * Binds dialog_lock_unlock by walking the inflated tree once, storing each view in the parent's
 * final fields, and tying the included bottom binding's refresh cycle to its own. The static
 * tables tell mapBindings where every view goes in a 13-slot array, and the private constructor
 * casts those slots into fields. A long bitmask, mDirtyFlags, records what needs rebinding:
 * invalidateAll and onChangeBottom set bits, hasPendingBindings reads them, and executeBindings
 * clears them and runs bottom. Because no expression of this layout updates a view, running bottom
 * is the only work a pass does.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLockUnlockBindingImpl extends DialogLockUnlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 12. The include sits inside the view in slot 1, and its
        // dialog_bottom binding is placed in slot 2, which is why the constructor reads bottom
        // from bindings[2].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.dialog_bottom});
        // Maps each view id to its slot. For example, R.id.confpasslayout maps to 10, which the
        // constructor casts to MaterialCardView. Slots 0 and 1 are absent here and are filled by
        // mapBindings from the tree itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.header, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.pdfViewLayout, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.llPath, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.icon, 6);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.txtPath, 7);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.password, 8);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.imgShowHide, 9);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.confpasslayout, 10);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.conpass, 11);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.imgShowHide1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry used after inflation. mapBindings fills a 13-element array before delegating,
     * so the private constructor receives every view already located.
     */
    public DialogLockUnlockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLockUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only bottom is observed, as local field id 0.
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // the slot given by the tables above.
        super(bindingComponent, root, 1
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Registers bottom as a child binding of this one. The overrides of invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.bottom);
        // Clears the tags that mapBindings used to locate slots 0 and 1.
        this.customDialogLayoutDesignUserInput.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 0 is the root view, so this must run after its setTag(null) above; the reverse
        // order would erase the binding stored on the view.
        setRootTag(root);
        // Leaves flag 0x2 set so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2, the full-refresh bit, instead of OR-ing, which drops a
        // pending 0x1. Nothing is lost because executeBindings runs bottom on every pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, before requestRebind schedules this one.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after bottom changed. Otherwise the
            // answer depends on bottom.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches bottom so its observers follow this lifecycle.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is bottom, the only registered local field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding Bottom, int fieldId) {
        // Field id 0 means all of bottom changed. Bit 0x1 is set, and returning true asks the
        // library to schedule a rebind. Other field ids return false.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the work. A change arriving during the run
            // sets bits again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}

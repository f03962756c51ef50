/*
 * Concrete binding for discard_dialog. Its static tables tell mapBindings which views to collect
 * into a five-slot array: the included dialog_bottom binding lands at slot 2, inside the layout at
 * slot 1, and the views with ids tv_title and deleteDiscribtion land at slots 3 and 4. The private
 * constructor reads those slots into the parent's fields, links the included binding as a child
 * and marks everything dirty. The layout has no variables, so a rebind only clears the dirty flags
 * and forwards to the bottom binding; invalidation and pending checks also reach into bottom.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class DiscardDialogBindingImpl extends DiscardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the top LinearLayout, 1 holds the include, 2 is the included binding,
        // and 3 and 4 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares one include of dialog_bottom inside the view at index 1, with its binding
        // stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {com.ixlevex.convertpdftoimage.R.layout.dialog_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.deleteDiscribtion, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so a pass counts as pending from construction. Bit 0 marks a
     * change in bottom and bit 1 a full rebind, as the flag mapping below records.
     */
    private long mDirtyFlags = -1L;

    public DiscardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the slot observing bottom. Note the order: index 4 becomes
        // deleteDiscribtion and index 3 becomes tvTitle, matching the id table.
        super(bindingComponent, root, 1
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of bottom, so the bottom binding's rebinds are driven
        // from this one.
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the unnamed layouts, which are kept only as private fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view finds this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit remains and any stale bit 0
                // is dropped.
                mDirtyFlags = 0x2L;
        }
        // Propagates so the included bar is rebound on the same pass.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the included binding, so work pending in either one
            // counts.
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
        // Forwarded so the included binding uses the same lifecycle owner.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding Bottom, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. Bit 0 is set, and returning true makes
            // the library request a rebind.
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
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change arriving during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }

        // With no expressions of its own, the only work is running the included bar's pass.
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

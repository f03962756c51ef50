/*
 * Concrete binding for add_text_dialog that finds its views through mapBindings and passes them up
 * to AddTextDialogBinding. The static table maps each view id to a slot in the bindings array, and
 * slot 0 is the root RelativeLayout. The constructor reads the five slots in the order the
 * superclass parameters want. The layout has no variables or observable fields, so the dirty flag
 * only tracks whether one empty rebind is still due: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class AddTextDialogBindingImpl extends AddTextDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 index the array filled by mapBindings. The count of 6 passed there is these
        // five plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_text_cancel_tv, 1);
        sViewsWithIds.put(R.id.add_text_done_tv, 2);
        sViewsWithIds.put(R.id.add_text_edit_text, 3);
        sViewsWithIds.put(R.id.add_text_color_picker_relative_layout, 4);
        sViewsWithIds.put(R.id.add_text_color_picker_recycler_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddTextDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each cast takes the slot listed in sViewsWithIds, so slot 5,
        // the recycler view, is passed as the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. Setting it makes hasPendingBindings true until
                // executeBindings runs. The field starts as all ones, so bindings are already
                // pending before this first call.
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
        // Reports any id as set even though nothing is stored, since the layout declares no
        // variables.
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
            // Only clears the flag; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for dialog_convert_pdf_image: a LinearLayout root holding an included
 * dialog_bottom binding plus eight id'd views. All of them are mapped into ten slots and passed up
 * to DialogConvertPdfImageBinding. The included binding is registered as contained and observed as
 * local field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it. Dirty bit 0x1 records a change reported by the child and 0x2 a full invalidation;
 * executeBindings clears both at its start.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class DialogConvertPdfImageBindingImpl extends DialogConvertPdfImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, included bottom 1, then ids 2 to 9. The IncludedLayouts size matches
        // the mapBindings count below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"dialog_bottom"},
            new int[] {1},
            new int[] {R.layout.dialog_bottom});
        // Id slots start at 2 because the include takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalPages, 2);
        sViewsWithIds.put(R.id.pages, 3);
        sViewsWithIds.put(R.id.llQuality, 4);
        sViewsWithIds.put(R.id.txtQuality, 5);
        sViewsWithIds.put(R.id.btnQuality, 6);
        sViewsWithIds.put(R.id.llFormat, 7);
        sViewsWithIds.put(R.id.txtFormat, 8);
        sViewsWithIds.put(R.id.btnFormat, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogConvertPdfImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogConvertPdfImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order. For example, btnFormat, the second
        // argument, comes from slot 9, while totalPages comes from slot 2.
        super(bindingComponent, root, 1
            , (com.ixlevex.convertpdftoimage.databinding.DialogBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Registering bottom as contained links the child to this binding. The super call has
        // already stored the child in the field.
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes LiveData with the same owner as this binding.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom(fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(int fieldId) {
        // Field id 0 means the whole child changed. Any other id is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's bindings in the same pass, after this binding's flags are reset.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}

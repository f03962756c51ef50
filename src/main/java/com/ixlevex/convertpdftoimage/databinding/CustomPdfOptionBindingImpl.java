/*
 * Resolves the eight views of custom_pdf_option and records whether a rebind is pending.
 * mapBindings fills eight slots: the root card in slot 0 and, through sViewsWithIds, the seven
 * child views in 1 to 7. The private constructor then casts them into the parent's fields. The
 * dirty flag starts with every bit set; invalidateAll narrows it to bit 0 and schedules a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class CustomPdfOptionBindingImpl extends CustomPdfOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot, llOpen 1 through llDelete 7. The private constructor reads
        // the same numbers, so altering one side alone hands a view to the wrong field or breaks a
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOpen, 1);
        sViewsWithIds.put(R.id.llRename, 2);
        sViewsWithIds.put(R.id.llFavourite, 3);
        sViewsWithIds.put(R.id.fav, 4);
        sViewsWithIds.put(R.id.favTxt, 5);
        sViewsWithIds.put(R.id.llShare, 6);
        sViewsWithIds.put(R.id.llDelete, 7);
    }

    public CustomPdfOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomPdfOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fav comes from slot 4 and favTxt from slot 5. The root card in slot 0 is the only view
        // whose tag is cleared afterwards.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.popupRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this stays true from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

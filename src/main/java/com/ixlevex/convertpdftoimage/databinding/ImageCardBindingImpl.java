/*
 * Concrete binding for the image card: it maps the layout's views into a five-slot array, hands
 * them to the parent class and keeps a dirty-flag word. setVariable routes variable id 2 to
 * setImage, which stores the model. executeBindings clears the flags under the instance lock and
 * writes nothing into the views.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ImageCardBindingImpl extends ImageCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card, image, checkbox frame and checkbox take slots 1 to 4, and slot 0 holds the
        // root RelativeLayout, which gives the array size of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.checkboxFrame, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public ImageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root's tag is cleared here; the other views are mapped by ID through
        // sViewsWithIds.
        this.relative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and asks for a rebind, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag word means a pass is still due; the read is locked because
        // executeBindings clears the flags under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only accepted variable; any other id changes nothing and returns false. A
     * non-Image object for id 2 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "image" variable
        if (2 == variableId) {
            setImage((com.ixlevex.convertpdftoimage.model.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable com.ixlevex.convertpdftoimage.model.Image Image) {
        this.mImage = Image;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No local fields are observed, so a field change is never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

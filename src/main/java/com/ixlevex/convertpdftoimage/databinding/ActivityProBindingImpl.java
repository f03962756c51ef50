/*
 * Concrete binding for activity_pro. It gathers the layout's views into an array indexed by the id
 * table and passes them to the parent constructor. The layout has no variables, so the dirty flag
 * only records whether a rebind is pending, and running the bindings just clears it.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityProBindingImpl extends ActivityProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root view, which mapBindings fills without an entry in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upper, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        // The id Image_anim lands in slot 3, which the constructor passes as the ImageAnim field.
        sViewsWithIds.put(R.id.Image_anim, 3);
        sViewsWithIds.put(R.id.appText, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.textDesc, 6);
        sViewsWithIds.put(R.id.detail, 7);
        sViewsWithIds.put(R.id.cardPrice, 8);
        sViewsWithIds.put(R.id.textPrice, 9);
        sViewsWithIds.put(R.id.cardBuyPlan, 10);
        sViewsWithIds.put(R.id.txt, 11);
    }

    public ActivityProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 12 holds the root at slot 0 and the eleven ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order rather than slot order;
        // for example cancel comes from bindings[2], and cardBuyPlan comes from bindings[10].
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // parentLayout is the root at bindings[0]; its inflation tag is cleared so that setRootTag
        // can mark the root with this binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks a pending rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for progress_dialog_layout that maps a ten-slot array from the view tree and
 * hands nine of those views to its parent class, keeping the root LinearLayout privately. The
 * views include a Lottie animation view, a ProgressBar, two material cards, a CardView and text
 * views. After construction it is registered on the root and marked dirty, and each later pass
 * only clears that flag because no variable or observable field is accepted.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ProgressDialogLayoutBindingImpl extends ProgressDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids take slots 1 to 9 in this order, from header in slot 1 to adLayout in slot 9;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.titlt, 2);
        sViewsWithIds.put(R.id.imgCLose, 3);
        sViewsWithIds.put(R.id.imgAnim, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.number_progress_bar, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProgressDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus the nine mapped ids; any id not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgressDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not the slot order: adLayout from
        // slot 9 comes first, button from slot 8 second and titlt from slot 2 last. Each cast must
        // match the type at that argument position, so the MaterialCardView in slot 9 and the
        // ProgressBar in slot 6 cannot be swapped without a ClassCastException or a compile error.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0 has no field in the parent class and is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested after setRootTag, so the root already points at this binding when the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, so no data can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the dirty flag; the progress bar, texts and animation are not
            // touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

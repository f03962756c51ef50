/*
 * Binds dialog_network by locating its seven views once and holding them in the parent's fields.
 * There are no expressions or observed fields, so later refreshes make no view updates.
 * mapBindings fills a 7-slot array using sViewsWithIds, and the private constructor casts the
 * slots into fields. mDirtyFlags tracks only the single refresh bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNetworkBindingImpl extends DialogNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 6. For example, R.id.tryAgain maps to 3, which the constructor
        // casts to MaterialCardView. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.cardCancel, 1);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.cardPro, 2);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.tryAgain, 3);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.progressBar, 4);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.llPro, 5);
        sViewsWithIds.put(com.ixlevex.convertpdftoimage.R.id.premium, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNetworkBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slot 0 plus the six id slots. sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root, so its tag is cleared before setRootTag stores this binding on
        // it; the reverse order would erase the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

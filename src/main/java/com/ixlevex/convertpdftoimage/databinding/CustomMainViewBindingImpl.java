/*
 * Finds every view of custom_main_view in one pass and keeps the pending-rebind state for them.
 * The public constructor asks mapBindings for 31 slots. The private constructor casts each slot
 * into the matching parent field, wraps the shimmer slot in its own binding, then tags the root
 * with this binding and calls invalidateAll. mDirtyFlags begins with every bit set and is accessed
 * under the lock on this in each method. With no variables or observable fields, executeBindings
 * does nothing beyond clearing it.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class CustomMainViewBindingImpl extends CustomMainViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine ids map to slots 2 through 30. Together with slots 0 and 1, which have no
        // entry here, that gives the 31 slots requested from mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 2);
        sViewsWithIds.put(R.id.upper, 3);
        sViewsWithIds.put(R.id.cardMenu, 4);
        sViewsWithIds.put(R.id.pro, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.txtTitle1, 10);
        sViewsWithIds.put(R.id.llFileMenu, 11);
        sViewsWithIds.put(R.id.getpdf, 12);
        sViewsWithIds.put(R.id.cardImageToPdf, 13);
        sViewsWithIds.put(R.id.cardDocToPdf, 14);
        sViewsWithIds.put(R.id.fl_adplaceholder, 15);
        sViewsWithIds.put(R.id.txtTitle2, 16);
        sViewsWithIds.put(R.id.llEditMenu, 17);
        sViewsWithIds.put(R.id.mergePdf, 18);
        sViewsWithIds.put(R.id.splitPdf, 19);
        sViewsWithIds.put(R.id.deletePdf, 20);
        sViewsWithIds.put(R.id.cardPdfSignature, 21);
        sViewsWithIds.put(R.id.scanIdCard, 22);
        sViewsWithIds.put(R.id.txtTitle3, 23);
        sViewsWithIds.put(R.id.llLockMenu, 24);
        sViewsWithIds.put(R.id.lockBtn, 25);
        sViewsWithIds.put(R.id.unlockBtn, 26);
        sViewsWithIds.put(R.id.txtTitle4, 27);
        sViewsWithIds.put(R.id.llGeneratedMenu, 28);
        sViewsWithIds.put(R.id.generatedImages, 29);
        sViewsWithIds.put(R.id.favouriteImages, 30);
    }

    public CustomMainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CustomMainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: adLayout comes from slot
        // 1, cardDocToPdf from 14 and parentLayout from 0. Slot 2 holds the root of the shimmer
        // layout; it is wrapped with AdNativeShimmerMediumBinding.bind when mapBindings found a
        // view there, and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ScrollView) bindings[6]
            , bindings[2] != null ? AdNativeShimmerMediumBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Only adLayout and the parentLayout root have their tags cleared, matching slots 1 and 0,
        // the two slots absent from sViewsWithIds.
        this.adLayout.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrowing the all-ones start value to bit 0 still counts as dirty, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Nothing is stored for any id, yet true is returned for all of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

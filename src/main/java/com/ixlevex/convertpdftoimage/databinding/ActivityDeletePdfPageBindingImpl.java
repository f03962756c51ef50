/*
 * Fills the abstract binding for activity_delete_pdf_page from a single walk of the view tree and
 * runs the rebind cycle with one dirty flag. The public constructor has mapBindings place views
 * into a 17-slot array, using sViewsWithIds for views that carry ids. The private constructor
 * casts each slot to its view type, wraps the two included layouts in their own bindings, clears
 * tags, registers itself on the root and requests a rebind. executeBindings writes nothing to the
 * views and only clears mDirtyFlags.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityDeletePdfPageBindingImpl extends ActivityDeletePdfPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.nextBtn maps to 16, and the
        // private constructor casts that slot to TextView for nextBtn. Slots 0, 1 and 3 have no
        // entry here.
        sViewsWithIds.put(R.id.toolbarSplit, 2);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.pdfViewLayout, 7);
        sViewsWithIds.put(R.id.llPath, 8);
        sViewsWithIds.put(R.id.pdf_logo, 9);
        sViewsWithIds.put(R.id.txtPath, 10);
        sViewsWithIds.put(R.id.cardpage, 11);
        sViewsWithIds.put(R.id.page_no_edittext, 12);
        sViewsWithIds.put(R.id.hint_tv, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.cardNext, 15);
        sViewsWithIds.put(R.id.nextBtn, 16);
    }
    // views
    @Nullable
    private final com.ixlevex.convertpdftoimage.databinding.AdNativeShimmerMediumBinding mboundView1;

    public ActivityDeletePdfPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest index, 16, used by sViewsWithIds and the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeletePdfPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (bindings[2] != null) ? com.ixlevex.convertpdftoimage.databinding.HeaderLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 and 1 are the views not listed in sViewsWithIds, and their tags are cleared
        // after the lookup.
        this.adLayout.setTag(null);
        this.main.setTag(null);
        // mboundView1 wraps the include found in slot 3, or stays null when that slot is empty.
        this.mboundView1 = (bindings[3] != null) ? com.ixlevex.convertpdftoimage.databinding.AdNativeShimmerMediumBinding.bind((android.view.View) bindings[3]) : null;
        // setRootTag stores this binding on the root view, where a later bind of the same view can
        // find it.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns but before this body, so this call
        // replaces its all-ones value with 1 and schedules executeBindings.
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
            // This stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flag never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

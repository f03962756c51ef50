/*
 * Binds the edit-image screen's views to typed fields by slot index. sViewsWithIds gives each view
 * id a slot, and mapBindings fills a 22-slot array from the inflated tree with the root at slot 0.
 * The public constructor builds that array and hands it to the private one, which casts each slot
 * into the parent's fields. The layout has no variables or observed fields, so the dirty-flag
 * methods only track whether a pass is owed, and executeBindings clears the flag without updating
 * any view.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

/**
 * Concrete binding for activity_edit_image. rootView is the root; the layout has no variables.
 */
public class ActivityEditImageBindingImpl extends ActivityEditImageBinding {

    /**
     * Null because the layout declares no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a view id to its slot in the bindings array. Slots run from 1 to 21, so
        // the array needs 22 entries with the root at 0. Changing a slot here means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.llSave, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.photoEditorCard, 5);
        sViewsWithIds.put(R.id.photoEditorView, 6);
        sViewsWithIds.put(R.id.cropLayout, 7);
        sViewsWithIds.put(R.id.editImage, 8);
        sViewsWithIds.put(R.id.deleteImage, 9);
        sViewsWithIds.put(R.id.rvFilterView, 10);
        sViewsWithIds.put(R.id.toolLayout, 11);
        sViewsWithIds.put(R.id.crop, 12);
        sViewsWithIds.put(R.id.brush, 13);
        sViewsWithIds.put(R.id.eraser, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.filter, 16);
        sViewsWithIds.put(R.id.undo, 17);
        sViewsWithIds.put(R.id.redo, 18);
        sViewsWithIds.put(R.id.progressbar, 19);
        sViewsWithIds.put(R.id.animation, 20);
        sViewsWithIds.put(R.id.progressText, 21);
    }

    public ActivityEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 ids listed above. A smaller number would
        // leave some ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order. Each cast must match the view's type in the layout; for
        // example, slot 20 (R.id.animation) is cast to LottieAnimationView.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tag the mapping read from the root. setRootTag then attaches this binding to
        // the root view, so it can be looked up from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough. With no variables, bit 0x1 only records that a full pass is
                // owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this returns true until executeBindings first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

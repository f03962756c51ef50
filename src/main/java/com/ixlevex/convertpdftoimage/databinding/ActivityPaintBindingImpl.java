/*
 * Concrete paint binding that finds all views in one pass of mapBindings and hands them to the
 * parent by array slot. The layout declares no variables and no observed fields, so the dirty flag
 * only records whether the first rebind has run. The constructor calls invalidateAll, which sets
 * 0x1 and requests a rebind, and executeBindings just clears the flag back to 0.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityPaintBindingImpl extends ActivityPaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are registered, so mapBindings creates no nested
        // bindings. The header in slot 1 is wrapped afterwards by HeaderLayoutBinding.bind.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is not listed here because
        // mapBindings fills it with the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.cards, 5);
        sViewsWithIds.put(R.id.mEditor, 6);
        sViewsWithIds.put(R.id.linMain, 7);
        sViewsWithIds.put(R.id.imgClosed, 8);
        sViewsWithIds.put(R.id.btnDone, 9);
        sViewsWithIds.put(R.id.imgUndo, 10);
        sViewsWithIds.put(R.id.imgRedo, 11);
        sViewsWithIds.put(R.id.imgDraw, 12);
        sViewsWithIds.put(R.id.imgEraser, 13);
        sViewsWithIds.put(R.id.recyclerColor, 14);
        sViewsWithIds.put(R.id.progressBrush, 15);
        sViewsWithIds.put(R.id.progressErase, 16);
        sViewsWithIds.put(R.id.txtProgress, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }

    public ActivityPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root slot plus the 18 ids above. Adding an id with index 19
        // needs this count raised to 20, or the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot; for example, btnDone comes from bindings[9] and
        // rlContainer from bindings[0]. appbar becomes null when no view with that id was found in
        // slot 1.
        super(bindingComponent, root, 0
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag left on the root layout. setRootTag then links root to this binding, so a
        // later lookup of the binding from the view can find it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Queues the only bind pass this layout ever needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any variable id, but nothing is stored because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass. After
            // it runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

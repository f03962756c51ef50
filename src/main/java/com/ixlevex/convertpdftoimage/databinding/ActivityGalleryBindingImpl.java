/*
 * Maps the gallery screen's views into the fields of ActivityGalleryBinding. A static table
 * assigns each view ID a slot, and mapBindings fills a 21-slot array in one walk of the tree. The
 * private constructor then casts each slot in the superclass's parameter order. Because no
 * variables or observed fields exist, the dirty-flag methods only note that a rebind was
 * requested, and executeBindings clears that note.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so every slot holds a plain view.
        sIncludes = null;
        // The 20 IDs take slots 1 to 20 after the root in slot 0, so mapBindings gets a size of
        // 21. Each number here must match a bindings[] index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.imgAllFolder, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.cardselectFile, 5);
        sViewsWithIds.put(R.id.selectFile, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.relGalleryList, 10);
        sViewsWithIds.put(R.id.linMain, 11);
        sViewsWithIds.put(R.id.folderName, 12);
        sViewsWithIds.put(R.id.videoList, 13);
        sViewsWithIds.put(R.id.linSelections, 14);
        sViewsWithIds.put(R.id.txtCount, 15);
        sViewsWithIds.put(R.id.imgNext, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.relAlbimList, 18);
        sViewsWithIds.put(R.id.videoListAlbums, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }

    public ActivityGalleryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this() arguments, since the super call must come
        // first and needs it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical order. For example, bannerView comes first
        // from slot 9, and rlContainer takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        // Clears the root view's tag, then setRootTag attaches this binding to the root so a later
        // bind on it can reuse the binding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // The flags are 0 during super() and all ones after the initializer; this sets them to 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single flag, and any nonzero value means a rebind is pending.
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
        // No variable is kept; true comes back for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to signal a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

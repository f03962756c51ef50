/*
 * Maps the inflated activity_complete tree into the fields of ActivityCompleteBinding and runs the
 * bookkeeping for its rebind cycle. The public constructor walks the root once with mapBindings
 * and fills a 48-slot array, using sViewsWithIds to place each id'd view. The private constructor
 * casts each slot to its declared type and hands the results to the superclass. The layout has no
 * variables or expressions, so the dirty flag only records that a pass is pending. executeBindings
 * then clears it without touching any view.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class ActivityCompleteBindingImpl extends ActivityCompleteBinding {

    /**
     * Null, so mapBindings registers no include by layout; the three included layouts are picked
     * up through their ids in sViewsWithIds and wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. For example, R.id.progressBar
     * maps to 47, so bindings[47] becomes the progressBar field. Slots 0 to 2 have no entry here;
     * they are the root and the two cards whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.shimmerView1, 4);
        sViewsWithIds.put(R.id.shimmerView, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.cardMain, 10);
        sViewsWithIds.put(R.id.layoutOne, 11);
        sViewsWithIds.put(R.id.cards, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.iconPdf, 14);
        sViewsWithIds.put(R.id.txtName, 15);
        sViewsWithIds.put(R.id.txtSize, 16);
        sViewsWithIds.put(R.id.txtDate, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.fl_adplaceholder1, 19);
        sViewsWithIds.put(R.id.cardRate1, 20);
        sViewsWithIds.put(R.id.linShare, 21);
        sViewsWithIds.put(R.id.linWhatsapp, 22);
        sViewsWithIds.put(R.id.linGmail, 23);
        sViewsWithIds.put(R.id.notGood1, 24);
        sViewsWithIds.put(R.id.good1, 25);
        sViewsWithIds.put(R.id.layoutTwo, 26);
        sViewsWithIds.put(R.id.card_parent, 27);
        sViewsWithIds.put(R.id.pdf, 28);
        sViewsWithIds.put(R.id.pdf_logo, 29);
        sViewsWithIds.put(R.id.fileImageView, 30);
        sViewsWithIds.put(R.id.pdf_info, 31);
        sViewsWithIds.put(R.id.fileItemTextview, 32);
        sViewsWithIds.put(R.id.mcvImgOption, 33);
        sViewsWithIds.put(R.id.dateItemTimeTextView, 34);
        sViewsWithIds.put(R.id.card_parent_second, 35);
        sViewsWithIds.put(R.id.pdf_second, 36);
        sViewsWithIds.put(R.id.pdf_logo1, 37);
        sViewsWithIds.put(R.id.fileImageView_second, 38);
        sViewsWithIds.put(R.id.pdf_info_second, 39);
        sViewsWithIds.put(R.id.fileItemTextview_second, 40);
        sViewsWithIds.put(R.id.mcvImgOption_second, 41);
        sViewsWithIds.put(R.id.dateItemTimeTextView_second, 42);
        sViewsWithIds.put(R.id.fl_adplaceholder, 43);
        sViewsWithIds.put(R.id.cardRate, 44);
        sViewsWithIds.put(R.id.notGood, 45);
        sViewsWithIds.put(R.id.good, 46);
        sViewsWithIds.put(R.id.progressBar, 47);
    }

    /**
     * The count 48 must be one more than the highest slot index used, which is 47; a smaller count
     * would leave mapped views without a slot.
     */
    public ActivityCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by the slot numbers from sViewsWithIds; each cast must match
     * the view's real class in the layout, or a ClassCastException is thrown here.
     */
    private ActivityCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 2 (adLayout), the second is slot 1 (adLayout1) and rlContainer is slot
        // 0, the root. The included layouts are wrapped with their own bind only when their slot
        // is non-null.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            , bindings[5] != null ? AdNativeShimmerMediumBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? AdNativeShimmerMediumBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // These three views sit in the slots with no id entry, and their tags are reset to null
        // once they have been mapped.
        this.adLayout.setTag(null);
        this.adLayout1.setTag(null);
        this.rlContainer.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the same root returns
        // this object instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; with nothing to bind, that pass
        // only clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

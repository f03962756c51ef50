/*
 * Concrete binding for activity_main. Construction maps the tree into 14 slots, where slot 0 is
 * the root drawer layout and slot 1 is the included custom_main_view, which mapping returns
 * already bound as a CustomMainViewBinding. Because it registers that nested binding, this class
 * forwards lifecycle, invalidation and pending-binding checks to it, and executeBindings runs the
 * nested binding's pending work. A change reported by the nested binding sets dirty flag 0x1, and
 * a full invalidation sets 0x2; both flags are read and written under a lock on this binding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.convertpdftoimage.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 14 matches the slot array size. The single include entry records that the
        // child of slot 0 laid out from R.layout.custom_main_view goes to slot 1, with include tag
        // custom_main_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custom_main_view"},
            new int[] {1},
            new int[] {R.layout.custom_main_view});
        // Slots 2 to 13 are located by id; slots 0 and 1 come from the root and the include, so
        // they have no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.upperDrawer, 3);
        sViewsWithIds.put(R.id.cardMenu, 4);
        sViewsWithIds.put(R.id.cardPremium, 5);
        sViewsWithIds.put(R.id.cardPro, 6);
        sViewsWithIds.put(R.id.cardPremiumSuccess, 7);
        sViewsWithIds.put(R.id.Image_anim, 8);
        sViewsWithIds.put(R.id.linRate, 9);
        sViewsWithIds.put(R.id.linShare, 10);
        sViewsWithIds.put(R.id.linFeedback, 11);
        sViewsWithIds.put(R.id.linPrivacy, 12);
        sViewsWithIds.put(R.id.linTerms, 13);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for linMain. The drawer layout is slot 0,
        // the root itself, while for example linRate is slot 9 and linTerms is slot 13, matching
        // the table above.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.ixlevex.convertpdftoimage.FullDrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixlevex.convertpdftoimage.databinding.CustomMainViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Registers linMain as local field 0, so changes it reports reach onFieldChange with
        // localFieldId 0, and it receives lifecycle updates.
        setContainedBinding(this.linMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 (flag 1, full invalidation) and discards any earlier 0x1, then
                // invalidates the nested binding so both sides rebind.
                mDirtyFlags = 0x2L;
        }
        linMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (linMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested binding observes the same lifecycle.
        linMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is linMain, so the object is cast to its binding type; no other local
            // id exists.
            case 0 :
                return onChangeLinMain((com.ixlevex.convertpdftoimage.databinding.CustomMainViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinMain(com.ixlevex.convertpdftoimage.databinding.CustomMainViewBinding LinMain, int fieldId) {
        // fieldId 0 stands for a whole-object change. It ORs in 0x1, and returning true tells the
        // base class to schedule a rebind; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the nested binding's pending bindings in
        // the same pass, so the outer and included views update together.
        executeBindingsOn(linMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linMain
        flag 1 (0x2L): null
    flag mapping end*/
}

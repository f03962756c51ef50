/*
 * Concrete binding for dialog_brightness. The constructor maps a LinearLayout root and fifteen
 * id'd views into sixteen slots, casts each slot to its widget type, and hands the views to
 * DialogBrightnessBinding in that class's parameter order. No view property is bound by
 * expression, so after the first rebind the only state is a cleared dirty flag.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class DialogBrightnessBindingImpl extends DialogBrightnessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order: the top views come first (cancel 1, progress text 2, done 3), then the three
        // SeekBars (contrast 4, brightness 5, details 6). After that each row appears as
        // container, icon and label: contrast 7 to 9, brightness 10 to 12, details 13 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.txtProgress, 2);
        sViewsWithIds.put(R.id.imgDone, 3);
        sViewsWithIds.put(R.id.progressContarst, 4);
        sViewsWithIds.put(R.id.progressBrightness, 5);
        sViewsWithIds.put(R.id.progressDetails, 6);
        sViewsWithIds.put(R.id.linContarst, 7);
        sViewsWithIds.put(R.id.imgContarst, 8);
        sViewsWithIds.put(R.id.txtContrast, 9);
        sViewsWithIds.put(R.id.linBrightness, 10);
        sViewsWithIds.put(R.id.imgBrightNess, 11);
        sViewsWithIds.put(R.id.txtBrightness, 12);
        sViewsWithIds.put(R.id.linDetails, 13);
        sViewsWithIds.put(R.id.imgDetails, 14);
        sViewsWithIds.put(R.id.txtDetails, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBrightnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root in slot 0 plus the fifteen ids above, so the highest index is
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogBrightnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is tied to the type of the view in its slot. For example, the first argument,
        // imgBrightNess, reads slot 11, and progressBrightness reads slot 5. A slot holding a view
        // of a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view property comes from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

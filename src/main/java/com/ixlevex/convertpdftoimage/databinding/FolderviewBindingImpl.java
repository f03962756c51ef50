/*
 * Binds one MainModel folder to a row layout by pushing its date, count, size string and name into
 * four TextViews. setFolder stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. When executeBindings later runs, it takes a snapshot of the flags,
 * clears them and refreshes the texts if either bit was set. A null model leaves all four strings
 * null, so each TextView is set with null. The flag word is shared between setters and the binding
 * pass, so every read and write of it is synchronized on this instance.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public class FolderviewBindingImpl extends FolderviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the card and image IDs to slots 5 and 6 of the bindings array; slots 0 to 4 hold
        // the root and the four bound TextViews, which is why mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before any setter runs;
     * bit 0x1 means the folder changed and 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FolderviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FolderviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared once mapBindings has located these views and they are held in
        // fields.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfName.setTag(null);
        this.size.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the TextViews even if
        // setFolder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; because 0x2 lies inside the 0x3 mask, the
                // next pass rebinds all four texts.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for variable id 1; any other id leaves the binding unchanged and returns
     * false. A non-MainModel object for id 1 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "folder" variable
        if (1 == variableId) {
            setFolder((com.ixlevex.convertpdftoimage.model.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model field is written before the flag is set, and notifyPropertyChanged(1) reports the
     * folder property to observers of this binding.
     */
    public void setFolder(@Nullable com.ixlevex.convertpdftoimage.model.MainModel Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFolder arriving during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.convertpdftoimage.model.MainModel folder = mFolder;
        java.lang.String dateFolder = null;
        java.lang.String count = null;
        java.lang.String sizeFolder = null;
        java.lang.String nameFolder = null;

        // Mask 0x3 covers both the folder bit and the invalidate bit, so flags of 0x1 after
        // setFolder and 0x2 after invalidateAll both enter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (folder != null) {
                    // read Folder.date
                    dateFolder = folder.getDate();
                    // read Folder.count
                    count = folder.getCount();
                    // read Folder.stringSize
                    sizeFolder = folder.getStringSize();
                    // read Folder.folderName
                    nameFolder = folder.getFolderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateFolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pdfName, nameFolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, sizeFolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, count);
        }
    }

    /**
     * The local field count is 0, so no observable fields are tracked and there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

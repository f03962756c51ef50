/*
 * Lists image file paths in selected_image_layout rows and lets the user reorder them by dragging
 * a handle, remove one with a cross button, or request an edit. Touching the handle asks the
 * OnStartDragListener to begin a drag. The drag helper then calls onItemMove, which reorders the
 * path list before announcing the move. Removal and reordering change the caller's list in place,
 * and getmSelectedImages returns that same list, so the caller can read the final order.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.helpers.ItemTouchHelperAdapter;
import com.ixlevex.convertpdftoimage.helpers.OnStartDragListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImageSamplesAdapter extends RecyclerView.Adapter<ImageSamplesAdapter.ImageSampleViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    /**
     * Each entry is loaded with Glide as a File, so entries are file system paths.
     */
    private ArrayList<String> mSelectedImages;
    OnStartDragListener mDragStartListener;
    ImageSamplesAdapter.OnImageEdit onImageEdit;


    public ImageSamplesAdapter(Context context, ArrayList<String> mSelectedImages,OnImageEdit onImageEdit, OnStartDragListener mDragStartListener) {
        this.context = context;
        this.mSelectedImages = mSelectedImages;
        this.mDragStartListener = mDragStartListener;
        this.onImageEdit=onImageEdit;

    }

    @NonNull
    @Override
    public ImageSampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.selected_image_layout, parent, false);
        return new ImageSampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImageSampleViewHolder holder,final int position) {
        // Exceptions raised during binding are printed and not rethrown.
        try {

            String imagePath = mSelectedImages.get(position);

            loadImage(context,imagePath,holder.ivProfilePic);
            holder.image_arrange.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the initial press starts the drag. Returning false leaves the event
                    // unconsumed, so the view's other touch handling still runs.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mSelectedImages.size();
    }

    class ImageSampleViewHolder extends RecyclerView.ViewHolder {

        ImageView ivProfilePic,image_cross,image_edit,image_arrange;

        public ImageSampleViewHolder(View itemView) {
            super(itemView);
            ivProfilePic = itemView.findViewById(R.id.selectedimage);
            image_cross = itemView.findViewById(R.id.image_cross);
            image_edit = itemView.findViewById(R.id.image_edit);
            image_arrange = itemView.findViewById(R.id.image_arrange);
            image_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onImageEdit.onImageEdit(getBindingAdapterPosition());
                }
            });
            image_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, since earlier removals shift rows
                    // without rebinding them. NO_POSITION (-1) means the holder is mid-removal or
                    // mid-layout, so the click is ignored.
                    int pos = getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mSelectedImages.remove(pos);
                    notifyItemRemoved(pos);
                    // Rebinds rows from pos to the end so their holders pick up new positions. For
                    // example, removing index 1 of 4 shifts old rows 2 and 3 to 1 and 2.
                    notifyItemRangeChanged(pos, getItemCount());
                }
            });

        }
    }

    private void loadImage(Context context, String imagePath, ImageView mImageView){
        Glide.with(context)
                .load(new File(imagePath))
                .into(mImageView);
    }

    @Override
    public void reallyMoved(int from, int to) {
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves the item one step at a time with adjacent swaps, shifting everything in between by
        // one. For example, moving 0 to 2 in [a,b,c] swaps (0,1) then (1,2), giving [b,c,a].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mSelectedImages, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mSelectedImages, i, i - 1);
            }
        }
        Log.i("onItemMove", "onItemMove: "+fromPosition+"//"+toPosition);
        // The list is reordered before notifyItemMoved so the data already matches the move the
        // view is told about. Every move returns true.
        notifyItemMoved(fromPosition, toPosition);

         return true;
    }

    public ArrayList<String> getmSelectedImages() {
        return mSelectedImages;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    public interface OnImageEdit{
        void onImageEdit(int position);
    }
}

/*
 * Shows PDF pages as bitmap cards with checkboxes for picking pages. selectedList holds the
 * positions of picked pages and sets each checkbox on bind. selectAllItem and clearSelection
 * change that list in place, and updateList swaps it for another. Taps on the card, the checkbox
 * or its frame go to RecycleViewItemClick with the row position, leaving any change to the
 * selection to the caller.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ImageCardBinding;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.PageAdapter> {
    Context context;
    List<Bitmap> imageList;
    /**
     * Holds page positions, not bitmaps; a page counts as picked when this list contains its
     * position. The reference passed in is stored as is, so in-place changes here reach the
     * caller's list too.
     */
    List<Integer> selectedList ;
    RecycleViewItemClick itemClick;

    public PdfPageAdapter(Context context, List<Bitmap> imageList, List<Integer> selectedList, RecycleViewItemClick itemClick) {
        this.context = context;
        this.imageList = imageList;
        this.selectedList = selectedList;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public PageAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.image_card,parent,false);
        return new PageAdapter(view);
    }

    public  void updateList(ArrayList<Integer> selectedList){
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull PageAdapter holder, int position) {
       // position is boxed to an Integer, so this is a lookup by value; with selectedList holding
       // 0 and 2, rows 0 and 2 are checked.
       if (selectedList.contains(position)) {
           holder.binding.checkbox.setChecked(true);
       } else {
           holder.binding.checkbox.setChecked(false);

       }

        Bitmap bitmap = imageList.get(position);

        // Glide loads the bitmap already in memory, tied to the image view's lifecycle.
        Glide
                .with(holder.binding.image)
                .load(bitmap)
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Fills selectedList with 0 up to size minus one; clearing it first keeps positions from
     * appearing twice.
     */
    public void selectAllItem(){
        selectedList.clear();
        for (int i = 0;i<imageList.size();i++){
            selectedList.add(i);
        }
        notifyDataSetChanged();
    }


    public void  clearSelection(){
        selectedList.clear();
        notifyDataSetChanged();
    }

    public class PageAdapter extends RecyclerView.ViewHolder {

        ImageCardBinding binding;

        public PageAdapter(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is sent as the page index; a card tap does not touch the
                    // checkbox.
                    itemClick.onItemClick(v,getLayoutPosition());
                }
            });
            binding.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the checkbox before telling the caller; this handler does not change
                    // selectedList.
                    if (!binding.checkbox.isChecked()){
                        binding.checkbox.setChecked(true);
                    }else {
                        binding.checkbox.setChecked(false);
                    }
                    itemClick.onItemClick(v,getLayoutPosition());
                }
            });
            binding.checkboxFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same steps as the checkbox handler, so a tap on the frame around the box
                    // acts like a tap on the box.
                    if (!binding.checkbox.isChecked()){
                        binding.checkbox.setChecked(true);
                    }else {
                        binding.checkbox.setChecked(false);
                    }
                    itemClick.onItemClick(v,getLayoutPosition());
                }
            });
        }

    }



}

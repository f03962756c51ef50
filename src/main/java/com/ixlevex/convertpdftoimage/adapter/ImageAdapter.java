/*
 * Binds a list of Image models into image_card rows and tracks which are selected through a second
 * list shared with the caller. Each row shows a checkbox only while its Image is in that selection
 * list. Both the card and the checkbox report taps, and the card reports long presses, to a
 * RecycleViewItemClick callback with the row position. selectAllItem and clearSelection rewrite
 * the shared list in place, so the caller's list object stays the one the adapter reads.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ImageCardBinding;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;

import java.io.File;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.DataHolder> {

    Context context;
    /**
     * SelectedList is held by reference, so changes the caller makes to it show up at the next
     * bind. Membership goes through contains, so it depends on how Image defines equals.
     */
    List<Image> imageList,SelectedList;
    RecycleViewItemClick itemClick;

    public ImageAdapter(Context context, List<Image> imageList, List<Image> selectedList, RecycleViewItemClick itemClick) {
        this.context = context;
        this.imageList = imageList;
        SelectedList=selectedList;
        this.itemClick = itemClick;
    }


    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.image_card, parent, false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // Checked state and visibility are both set in each branch because a recycled holder keeps
        // the previous row's checkbox state. A selected item shows a ticked box; an unselected one
        // hides the box entirely.
        if(SelectedList.contains(imageList.get(position))){
            holder.binding.checkbox.setChecked(true);
            holder.binding.checkbox.setVisibility(View.VISIBLE);
        }else {
            holder.binding.checkbox.setChecked(false);
            holder.binding.checkbox.setVisibility(View.GONE);
        }
        Image image = imageList.get(position);
        holder.binding.setImage(image);

        // From Android 10 (API 29) the path string is parsed as a Uri. On older versions the same
        // string is opened as a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Glide.with(holder.binding.image).load(Uri.parse(image.getPath())).into(holder.binding.image);
        } else {
            Glide.with(holder.binding.image).load(new File(imageList.get(position).getPath())).into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
    public void selectAllItem(){
        SelectedList.clear();
        // After this call, contains is true for every row, so the rebind shows every checkbox
        // ticked.
        SelectedList.addAll(imageList);
        notifyDataSetChanged();

    }
    public void clearSelection(){
        SelectedList.clear();
        notifyDataSetChanged();
    }
    public class DataHolder extends RecyclerView.ViewHolder{
        ImageCardBinding binding;
        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout
                    // update is pending, and that value is passed to the callback unchanged.
                    itemClick.onItemClick(v,getAdapterPosition());
                }
            });
            binding.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onItemClick(v,getAdapterPosition());
                }
            });
            binding.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClick.onLongClick(v,getAdapterPosition());
                    // Consumed, so no click follows when the finger lifts.
                    return true;
                }
            });
        }
    }
}

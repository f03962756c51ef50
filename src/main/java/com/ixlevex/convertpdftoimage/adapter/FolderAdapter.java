/*
 * Lists folders as cards, each bound to its MainModel and showing the folder's first image as a
 * thumbnail. Selection lives in selectedList, which the caller passes in and this adapter clears
 * and fills; a card is tinted when that list contains its model. Taps and long presses go to the
 * RecycleViewItemClick callback with the row position, leaving selection changes to the caller.
 * The four public comparators order MainModel lists by folder name or by date, in either
 * direction.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.annotation.SuppressLint;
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
import com.ixlevex.convertpdftoimage.databinding.FolderviewBinding;
import com.ixlevex.convertpdftoimage.model.MainModel;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.folderView> {
    /**
     * selectedList is stored by reference, so changes made here and by the caller are seen by
     * both.
     */
    List<MainModel> folderList, selectedList;
    Context context;
    RecycleViewItemClick itemClick;

    public FolderAdapter(Context context, List<MainModel> folderList, List<MainModel> selectedList, RecycleViewItemClick itemClick) {
        this.context = context;
        this.folderList = folderList;
        this.selectedList = selectedList;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public folderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.folderview, parent, false);


        return new folderView(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "WrongConstant", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull folderView holder, int position) {
        MainModel m = folderList.get(position);
        holder.binding.setFolder(m);

        // contains relies on MainModel equality, so a selected entry must be the same object as,
        // or equal to, one in folderList.
        if (selectedList.contains(folderList.get(position))) {
            holder.binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.selectedCardBg));
        } else {
            holder.binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // From Android 10 the stored path is a content URI, before that a file path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the first image is loaded, so every folder must hold at least one image or
            // get(0) throws.
            Glide.with(holder.binding.image)
                    .load(Uri.parse((folderList.get(position).getImageList().get(0)).getPath()))
                    .into(holder.binding.image);
        } else {
            Glide.with(holder.binding.image)
                    .load(new File((folderList.get(position).getImageList().get(0)).getPath()))
                    .into(holder.binding.image);
        }


    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }



    /**
     * Replaces any earlier selection with every folder, then redraws all cards so each one picks
     * up the selected tint.
     */
    public void selectAllItem() {
        selectedList.clear();
        selectedList.addAll(folderList);
        notifyDataSetChanged();
    }

    public void clearSelection(){
        selectedList.clear();
        notifyDataSetChanged();
    }

    public class folderView extends RecyclerView.ViewHolder {
        FolderviewBinding binding;

        public folderView(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it can be NO_POSITION if the row is
                    // being removed; the callback receives it unchanged.
                    itemClick.onItemClick(v, getAdapterPosition());

                }

            });
            binding.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClick.onLongClick(v, getAdapterPosition());
                    // Consumed, so lifting the finger fires no click to undo the selection.
                    return true;
                }
            });
        }

    }

    /**
     * Compares upper-cased names so letter case does not decide the order: "apple" sorts before
     * "Banana", whereas a plain compareTo would put "Banana" first because 'B' has a lower code
     * than 'a'.
     */
    public Comparator<MainModel> Ascending_name = new Comparator<MainModel>() {

        public int compare(MainModel s1, MainModel s2) {
            return s1.getFolderName().toUpperCase().compareTo(s2.getFolderName().toUpperCase());
        }
    };


    /**
     * Same key with the operands swapped, giving Z-to-A order.
     */
    public Comparator<MainModel> descending_name = new Comparator<MainModel>() {

        public int compare(MainModel s1, MainModel s2) {

            return s2.getFolderName().toUpperCase().compareTo(s1.getFolderName().toUpperCase());
        }
    };

    /**
     * Long.compare orders getDateLong from smallest to largest without the overflow that casting a
     * subtraction to int could cause.
     */
    public Comparator<MainModel> Ascending_Date = new Comparator<MainModel>() {

        public int compare(MainModel s1, MainModel s2) {
            return (Long.compare(s1.getDateLong(), s2.getDateLong()));
        }
    };

    /**
     * Operands swapped, so the largest getDateLong comes first.
     */
    public Comparator<MainModel> descending_Date = new Comparator<MainModel>() {

        public int compare(MainModel s1, MainModel s2) {

            return (Long.compare(s2.getDateLong(), s1.getDateLong()));
        }
    };
}

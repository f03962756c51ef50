package com.ixlevex.convertpdftoimage.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.databinding.ItemAllPdfBinding;
import com.ixlevex.convertpdftoimage.helpers.RecyclerItemClick1;
import com.ixlevex.convertpdftoimage.model.PdfDirc;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The generated-files list: name, size and date per row. A tap and a long press on the row go to
 * the listener; a tap on the row's icon (fileImageView) asks for the row menu, or works as a row tap
 * while a selection exists. Rows in selected_usersList are shown selected.
 */
public class GeneratedPdfAdapter extends RecyclerView.Adapter<GeneratedPdfAdapter.DataViewHolder> {
    public ArrayList<PdfDirc> dirList, selected_usersList;
    Activity activity;
    RecyclerItemClick1 listener;

    public GeneratedPdfAdapter(ArrayList<PdfDirc> dirList, ArrayList<PdfDirc> selected_usersList, Activity activity, RecyclerItemClick1 listener) {
        this.dirList = dirList;
        this.selected_usersList = selected_usersList;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(ItemAllPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        PdfDirc item = dirList.get(position);
        boolean selected = selected_usersList.contains(item);
        holder.binding.fileItemTextview.setText(item.getPdf_name());
        holder.binding.dateItemTimeTextView.setText(String.format("%s , %s", Constant.FileSizeWithUnits(item.getPdf_sizeL()), Constant.getFormattedDate(item.getCreadtedTime(), Constant.FILE_DATE_FORMAT)));
        holder.binding.cardParent.setCardBackgroundColor(Color.parseColor(selected ? "#DCDCDC" : "#FFFFFF"));
    }

    @Override
    public int getItemCount() {
        return dirList.size();
    }

    public List<PdfDirc> getData() {
        return dirList;
    }

    public List<PdfDirc> getDirList() {
        return dirList;
    }

    /**
     * Shows the given list (the full one or a search result; isFilter tells which, the rows look
     * the same).
     */
    public void setData(List<PdfDirc> list, boolean isFilter) {
        dirList = (ArrayList<PdfDirc>) list;
        notifyDataSetChanged();
    }

    /**
     * Deletes the row's file (a content Uri through the resolver, a file path from disk) and takes
     * the row out of the list.
     */
    public void remove(int position) {
        String path = dirList.get(position).getPdf_path();
        if (path.startsWith("content://")) {
            activity.getContentResolver().delete(Uri.parse(path), null, null);
        } else {
            File file = new File(path);
            file.delete();
            Constant.refreshFiles(activity, file);
        }
        dirList.remove(position);
        notifyItemRemoved(position);
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemAllPdfBinding binding;

        DataViewHolder(ItemAllPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardParent.setOnClickListener(v -> listener.onCiickedRecyclerItem(getBindingAdapterPosition()));
            binding.cardParent.setOnLongClickListener(v -> {
                listener.onLongClick(getBindingAdapterPosition());
                return true;
            });
            binding.fileImageView.setOnClickListener(v -> {
                if (selected_usersList.isEmpty()) listener.onItemCLicked(getBindingAdapterPosition(), v);
                else listener.onCiickedRecyclerItem(getBindingAdapterPosition());
            });
        }
    }
}

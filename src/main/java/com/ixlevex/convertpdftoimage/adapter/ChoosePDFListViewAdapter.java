package com.ixlevex.convertpdftoimage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.databinding.ItemAllPdfBinding;
import com.ixlevex.convertpdftoimage.helpers.OnItemClickListener;
import com.ixlevex.convertpdftoimage.model.FileListModel;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.util.List;

/**
 * The documents to choose from: name, size and date per row; a tap reports the row's position in
 * the list shown (getList), which is the full list or a search result.
 */
public class ChoosePDFListViewAdapter extends RecyclerView.Adapter<ChoosePDFListViewAdapter.DataViewHolder> {
    Activity activity;
    List<FileListModel> list;
    OnItemClickListener listener;

    public ChoosePDFListViewAdapter(Activity activity, List<FileListModel> list, OnItemClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    public List<FileListModel> getList() {
        return list;
    }

    public void setList(List<FileListModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Shows the given list (a search result, or the full list again).
     */
    public void updatedList(List<FileListModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sorts the given list in place, newest first.
     */
    public void sortDateDesc(List<FileListModel> list) {
        list.sort((a, b) -> Long.compare(b.getFileDate(), a.getFileDate()));
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(ItemAllPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        FileListModel item = list.get(position);
        holder.binding.fileItemTextview.setText(item.getFilename());
        holder.binding.dateItemTimeTextView.setText(String.format("%s , %s", Constant.FileSizeWithUnits(item.getFileSize()), Constant.getFormattedDate(item.getFileDate(), Constant.FILE_DATE_FORMAT)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemAllPdfBinding binding;

        DataViewHolder(ItemAllPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardParent.setOnClickListener(v -> listener.onItemClick(v, getBindingAdapterPosition()));
        }
    }
}

/*
 * Loads each saved signature into a signature_item row with Glide. One shared click handler routes
 * taps on the row and on its option button to the adapter's own listener interface. setList only
 * replaces the reference, so the caller must notify the adapter afterwards for the rows to change.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.SignatureItemBinding;
import com.ixlevex.convertpdftoimage.model.ImageModal;

import java.io.File;
import java.util.List;

/**
 * The saved signatures. A tap on the row reports R.id.freeHandItem, a tap on its option button
 * R.id.mcvSignOption, each with the position.
 */
public class SignatureRecycleViewAdapter extends RecyclerView.Adapter<SignatureRecycleViewAdapter.DataViewHolder> {

    /**
     * action is the tapped view's id, and view is the tapped view itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int action, int position, View view);
    }

    Context context;
    List<ImageModal> list;
    OnItemClickListener listener;

    public SignatureRecycleViewAdapter(Context context, List<ImageModal> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<ImageModal> getList() {
        return list;
    }

    public void setList(List<ImageModal> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.signature_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        ImageModal item = list.get(position);
        // The Uri is used when present, otherwise the file path. new File with a null path throws
        // NullPointerException, so every item needs one of the two.
        Glide.with(context).load(item.getUri() != null ? item.getUri() : new File(item.getFile())).into(holder.binding.imgView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        SignatureItemBinding binding;

        DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Both views share this handler and the action code is simply the view id, so the
            // listener tells them apart by R.id.freeHandItem and R.id.mcvSignOption. Taps made
            // before setOnItemClickListener are ignored.
            View.OnClickListener click = v -> {
                if (listener != null)
                    listener.onItemClick(v.getId(), getBindingAdapterPosition(), v);
            };
            binding.freeHandItem.setOnClickListener(click);
            binding.mcvSignOption.setOnClickListener(click);
        }
    }
}

/*
 * Binds a list of bitmaps into item_icon rows and sends each tap to the listener given at
 * construction, with the tapped view and the row's adapter position. The adapter shows the
 * caller's list as it is. A change to that list appears only after the caller notifies the
 * adapter.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ItemIconBinding;
import com.ixlevex.convertpdftoimage.helpers.OnItemClickListener;

import java.util.List;

/**
 * The icons decoded from assets/img; a tap reports the icon's position.
 */
public class AssertIconAdapter extends RecyclerView.Adapter<AssertIconAdapter.DataViewHolder> {
    Context context;
    List<Bitmap> list;
    OnItemClickListener listener;

    public AssertIconAdapter(Context context, List<Bitmap> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        holder.binding.image.setImageBitmap(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemIconBinding binding;

        DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The click handler is attached once per holder, not per bind, so
            // getBindingAdapterPosition reads the position at tap time. That position is -1
            // (NO_POSITION) for a row being removed. The listener is called unchecked, so the
            // constructor must receive one.
            binding.iconLayout.setOnClickListener(v -> listener.onItemClick(v, getBindingAdapterPosition()));
        }
    }
}

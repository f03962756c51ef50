/*
 * Shows each pattern of the list formatted against one fixed instant. A tap on a row's card is
 * reported as the card's view id plus the row position, through the adapter's own listener
 * interface. Because the instant never changes, rebinding while scrolling keeps every row's text
 * identical.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ItemDateformatBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The date patterns, each row showing one moment (taken when the adapter is made) in its pattern,
 * so the date the user picks is the date getCurrentMillis gives to render.
 */
public class DateFormatAdapter extends RecyclerView.Adapter<DateFormatAdapter.DataViewHolder> {

    /**
     * The first argument is the tapped view's id (the card), not an action code.
     */
    public interface OnItemClickListener {
        void onItemClick(int viewId, int position);
    }

    Context context;
    List<String> list;
    OnItemClickListener listener;
    /**
     * Captured once at construction, so every row formats this same instant.
     */
    private final long currentMillis = System.currentTimeMillis();

    public DateFormatAdapter(Context context, List<String> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public long getCurrentMillis() {
        return currentMillis;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dateformat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // A new SimpleDateFormat is built on every bind, in the default locale. A pattern that
        // SimpleDateFormat rejects throws IllegalArgumentException here.
        holder.binding.txtDate.setText(Constant.getFormattedDate(currentMillis, new SimpleDateFormat(list.get(position))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemDateformatBinding binding;

        DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is called without a null check, so the constructor's listener must not
            // be null.
            binding.mcvDate.setOnClickListener(v -> listener.onItemClick(v.getId(), getBindingAdapterPosition()));
        }
    }
}

/*
 * Shows each string of the list in an item_text row. Taps go to the RecycleListener given at
 * construction, with the tapped view's id, the row's adapter position and the view. One click
 * handler serves both tappable views, so the caller tells them apart by id.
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
import com.ixlevex.convertpdftoimage.databinding.ItemTextBinding;
import com.ixlevex.convertpdftoimage.helpers.RecycleListener;

import java.util.List;

/**
 * The saved text snippets. A tap on the text (cdText) or on its option button (mcvTextOption) goes
 * to the listener with the tapped view's id.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.DataViewHolder> {
    Context context;
    List<String> list;
    RecycleListener listener;

    public TextAdapter(Context context, List<String> list, RecycleListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // The string is shown as it is; an empty string gives an empty row.
        holder.binding.ItemTextview.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemTextBinding binding;

        DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The position is read at tap time, so it follows inserts and removals made after
            // binding, and it is -1 for a row being removed. The listener is called unchecked, so
            // it must not be null.
            View.OnClickListener click = v -> listener.onItemClicked(v.getId(), getBindingAdapterPosition(), v);
            binding.cdText.setOnClickListener(click);
            binding.mcvTextOption.setOnClickListener(click);
        }
    }
}

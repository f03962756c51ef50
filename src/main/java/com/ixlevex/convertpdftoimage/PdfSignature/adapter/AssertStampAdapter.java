/*
 * Binds IconBitmapModel items into item_stamp rows and forwards taps on a row's card to a
 * listener. The listener is set after construction through setOnItemClickListener and is optional:
 * until it is set, taps do nothing.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.OtherClass.IconBitmapModel;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ItemStampBinding;
import com.ixlevex.convertpdftoimage.helpers.OnItemClickListener;

import java.util.List;

/**
 * The stamps decoded from assets/stamps; a tap reports the stamp's position.
 */
public class AssertStampAdapter extends RecyclerView.Adapter<AssertStampAdapter.DataViewHolder> {
    Context context;
    List<IconBitmapModel> list;
    OnItemClickListener listener;

    public AssertStampAdapter(Context context, List<IconBitmapModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Holders read this field at tap time, so setting it after rows already exist still takes
     * effect.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stamp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        holder.binding.assertImage.setImageBitmap(list.get(position).getIconBitmap());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemStampBinding binding;

        DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.mcvAssertImage.setOnClickListener(v -> {
                // The position is read when tapped. During a removal it is
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                if (listener != null) listener.onItemClick(v, getBindingAdapterPosition());
            });
        }
    }
}

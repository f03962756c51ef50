/*
 * Shows BitmapModel thumbnails in a RecyclerView, loading each image from its URI with Glide and
 * outlining the selected row. pos is the selected index shared by binding and clicks: a tap
 * unselects the old item, moves pos, selects the tapped item, reports its index to FilterClick and
 * redraws both rows. setPost lets the host move the selection from outside.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.RowItemFilterBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.BitmapModel;

import java.util.List;

public class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.MyView> {
    Context context;
    List<BitmapModel> list;
    FilterClick filterClick;
    /**
     * Index of the outlined row, set by the constructor, setPost or the last tap.
     */
    int pos;

    public AdapterFilter(Context context, List<BitmapModel> list, FilterClick filterClick, int pos) {
        this.context = context;
        this.list = list;
        this.filterClick = filterClick;
        this.pos = pos;
    }

    /**
     * Redraws every row, not just the old and new selection.
     */
    public void setPost(int p) {
        pos = p;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_filter, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Only the row at pos gets a 5-pixel stroke; every other row is reset to 0, which also
        // clears outlines left on recycled views.
        if (pos == position) {
            holder.binding.cards.setStrokeWidth(5);
        } else {
            holder.binding.cards.setStrokeWidth(0);
        }
        Glide.with(context).load(list.get(position).getUri()).into(holder.binding.imgSrc);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        RowItemFilterBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: the old item is cleared and redrawn before pos changes.
                    // Tapping row 5 while pos is 2 unselects item 2, redraws row 2, sets pos to 5,
                    // selects item 5, reports 5 and redraws row 5.
                    list.get(pos).setSelected(false);
                    notifyItemChanged(pos);
                    pos = getBindingAdapterPosition();
                    list.get(getBindingAdapterPosition()).setSelected(true);
                    filterClick.clickFilter(getBindingAdapterPosition());
                    notifyItemChanged(pos);
                }
            });

        }
    }
}

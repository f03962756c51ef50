/*
 * Shows a row of color swatches parsed from ColorModel strings and rings the selected one. pos
 * starts at 0, so the first swatch is ringed before any tap. A tap unselects the old model, moves
 * pos, selects the tapped model, reports the index through FilterClick and redraws both rows.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ItemColorSelectionBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.ColorModel;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyView> {
    Context context;
    List<ColorModel> list;
    FilterClick click;
    /**
     * Selected index; there is no setter, so only taps change it after construction.
     */
    int pos;

    public ColorAdapter(Context context, List<ColorModel> list, FilterClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.pos = 0;
    }


    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_selection, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // ColorModel color must be in a form it accepts, such as "#RRGGBB".
        String color = list.get(position).getColor();
        if (pos == position) {
            // The ring uses the swatch's own color, so selecting "#FF0000" draws a red 5-pixel
            // outline around a red swatch.
            holder.binding.colorBgs.setStrokeWidth(5);
            holder.binding.colorBgs.setStrokeColor(Color.parseColor(color));
        } else {
            // Unselected rows reset the stroke to 0 so recycled views lose an old ring.
            holder.binding.colorBgs.setStrokeWidth(0);
        }

        holder.binding.colorPickerView.setCardBackgroundColor(Color.parseColor(color));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemColorSelectionBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With pos 0 and a tap on row 3, item 0 is unselected and redrawn, pos becomes
                    // 3, item 3 is selected, 3 is reported, and row 3 is redrawn.
                    list.get(pos).setSelect(false);
                    notifyItemChanged(pos);
                    pos = getBindingAdapterPosition();
                    list.get(getBindingAdapterPosition()).setSelect(true);
                    click.clickFilter(getBindingAdapterPosition());
                    notifyItemChanged(pos);
                }
            });

        }
    }
}

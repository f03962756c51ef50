/*
 * Renders a list of filters, each row showing its name and a preview icon, and keeps one row
 * highlighted through the index in pos. The highlight changes either from outside through setPos,
 * which redraws every row, or from a tap on a row, which moves the select flag between models,
 * redraws only the old and new rows and reports the tapped position to the FilterClick callback.
 * The filter list and the icon list are read at the same position, so the icon list needs at least
 * as many entries as the filter list.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.OtherClass.IconBitmapModel;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ItemFilterBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.FilterModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyView> {

    Context context;
    List<FilterModel> list;
    FilterClick filterClick;
    List<IconBitmapModel> iconBitmapsList;
    /**
     * Index of the highlighted row; it starts at 0, so the first filter is highlighted before any
     * tap.
     */
    int pos;

    public FilterAdapter(Context context, List<FilterModel> list, FilterClick filterClick, List<IconBitmapModel> iconBitmapsList) {
        this.context = context;
        this.list = list;
        this.filterClick = filterClick;
        this.iconBitmapsList=iconBitmapsList;
        pos=0;
    }

    /**
     * Redraws every row because the previously highlighted row is not tracked separately; the
     * select flags in the models are left unchanged here.
     */
    public void setPos(int pos)
    {
        this.pos=pos;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public MyView onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_filter,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyView holder, int position) {
        holder.binding.nameFilter.setText(list.get(position).getName());

        // The highlighted row gets a stroke width of 5 and blue text, and every other row gets no
        // stroke and the normal colour; both branches are needed so recycled views drop a
        // highlight they showed before.
        if (pos==position)
        {
            holder.binding.cardBg.setStrokeWidth(5);
            holder.binding.nameFilter.setTextColor(ContextCompat.getColor(context,R.color.fontBlue));
        }
        else
        {
            holder.binding.cardBg.setStrokeWidth(0);
            holder.binding.nameFilter.setTextColor(ContextCompat.getColor(context,R.color.fontColor));
        }

        Glide.with(context).load(iconBitmapsList.get(position).getIconBitmap()).into(holder.binding.imgSrc);

    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    class MyView extends RecyclerView.ViewHolder
    {

        ItemFilterBinding binding;

        public MyView(@NonNull @NotNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(pos).setSelect(false);
                    // Refreshes the old row while pos still points at it, so its highlight is
                    // cleared when it redraws.
                    notifyItemChanged(pos);
                    pos=getBindingAdapterPosition();
                    list.get(getBindingAdapterPosition()).setSelect(true);
                    filterClick.clickFilter(getBindingAdapterPosition());
                    notifyItemChanged(pos);


                }
            });
        }
    }

}

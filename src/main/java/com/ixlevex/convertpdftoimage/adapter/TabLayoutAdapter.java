/*
 * Draws a row of text tabs as a RecyclerView, with one tab selected at a time. The selected tab is
 * marked selected and gets white text. The first and last tabs get their own backgrounds, and
 * every tab but the last has a divider after it. A tap on another tab moves selectedPosition,
 * tells ClickEvent and redraws the old and new tabs.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;

import java.util.ArrayList;

public class TabLayoutAdapter extends RecyclerView.Adapter<TabLayoutAdapter.MyViewHolder>{

    ArrayList<String> arrayList;
    Activity activity;
    /**
     * Index of the selected tab; the caller sets it first, and taps set it after that.
     */
    int selectedPosition;
    ClickEvent clickEvent;

    public interface  ClickEvent{
        void myClick(int pos);
    }
    public TabLayoutAdapter (Activity activity, ArrayList<String> arrayList,ClickEvent clickEvent,int selectedPosition){
        this.activity = activity;
        this.selectedPosition = selectedPosition;
        this.arrayList = arrayList;
        this.clickEvent = clickEvent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tab_layout_text.setSelected(position == selectedPosition);

        holder.tab_layout_text.setTextColor(ContextCompat.getColor(activity, position ==selectedPosition ? R.color.white : R.color.fontColor));
        holder.tab_layout_text.setText(arrayList.get(position));
        holder.divider.setVisibility(arrayList.size() - 1 == position ? View.GONE : View.VISIBLE);
        // Picks the first, last or middle background by index; with a single tab, index 0 matches
        // first, so it gets the first background.
        holder.tab_layout_text.setBackground(activity.getDrawable(position == 0 ?R.drawable.first_view_bg : position==arrayList.size() -1 ? R.drawable.last_view_bg  : R.drawable.tab_select_bg ));

        holder.itemView.setOnClickListener(v -> {

            // Tapping the tab that is already selected does nothing and fires no callback.
            if (selectedPosition == position)
                return;

            holder.tab_layout_text.setBackground(activity.getDrawable(position == 0 ?R.drawable.first_view_bg : position==arrayList.size() -1 ? R.drawable.last_view_bg  : R.drawable.tab_select_bg ));
            // Marks both the old and the new row to rebind; both rebind later, after
            // selectedPosition holds the new index.
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            clickEvent.myClick(position);
            notifyItemChanged(position);

        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tab_layout_text;
        View divider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tab_layout_text = itemView.findViewById(R.id.tab_layout_text);
            divider= itemView.findViewById(R.id.divider);
        }
    }
}

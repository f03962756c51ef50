/*
 * Shows a grid of PdfDirc images from row_image_second and forwards click and long-click positions
 * to an AdapterClick listener. The selection belongs to the caller: selectedListUpdate swaps in a
 * new list and redraws all rows. Each bind then shows the selection overlay only for items in that
 * list. getDirList and getData both return the adapter's own list, so a removal made there needs
 * updateList for the view to match.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.PdfDirc;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapterView extends RecyclerView.Adapter<ImageAdapterView.MyViewHolder> {

    ArrayList<PdfDirc> pdfList;
    Activity activity;
    ImageAdapterView.AdapterClick adapterClick;
    /**
     * Starts empty, so rows bound before the first selectedListUpdate show no overlay.
     */
    ArrayList<PdfDirc> selectedList = new ArrayList<>();

    public ImageAdapterView(ArrayList<PdfDirc> pdfList, Activity activity) {
        this.pdfList = pdfList;
        this.activity = activity;
    }

    public ArrayList<PdfDirc> getDirList() {
        return pdfList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_image_second, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Glide.with(activity).load(pdfList.get(position).getPdf_path()).into(holder.img);
        // The else branch hides the overlay explicitly because a recycled holder keeps the last
        // row's visibility.
        if (selectedList.contains(pdfList.get(position))) {
            holder.selectionView.setVisibility(View.VISIBLE);
        } else {
            holder.selectionView.setVisibility(View.GONE);
        }

    }

    public List<PdfDirc> getData() {
        return pdfList;
    }

    public void selectedListUpdate(ArrayList<PdfDirc> selectedList) {
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }

    public void updateList(int pos) {
        // Only announces a removal at pos. The item must already be gone from pdfList, so that
        // getItemCount agrees with the announced change.
        notifyItemRemoved(pos);
    }

    @Override
    public int getItemCount() {
        return pdfList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        CardView card;
        RelativeLayout selectionView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            card = itemView.findViewById(R.id.card);
            selectionView = itemView.findViewById(R.id.selectionView);

            itemView.setOnClickListener(v -> {
                // The listener must be set through adapterAllClick before the first tap. The
                // position may be NO_POSITION (-1) during pending updates and is passed on
                // unchanged.
                adapterClick.click(getBindingAdapterPosition());
            });

            itemView.setOnLongClickListener(v -> {
                adapterClick.longClick(getBindingAdapterPosition());
                // Consumed, so no click follows on release to undo the selection.
                return true;
            });
        }
    }

    public void adapterAllClick(ImageAdapterView.AdapterClick adapterClick) {
        this.adapterClick = adapterClick;
    }

    public interface AdapterClick {
        void click(int pos);

        void longClick(int pos);
    }
}

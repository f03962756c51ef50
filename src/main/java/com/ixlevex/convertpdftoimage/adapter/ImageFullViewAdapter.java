/*
 * Shows each PdfDirc image full size in a zoomable PhotoView, one view_image_full item per list
 * entry, loading the getPdf_path value through Glide. The adapter keeps a reference to the
 * caller's list, so changes to that list appear only after the caller notifies the adapter.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.PdfDirc;

import java.util.ArrayList;

public class ImageFullViewAdapter extends RecyclerView.Adapter<ImageFullViewAdapter.MyViewHolder> {

    ArrayList<PdfDirc> arrayList;
    Context activity;

    public ImageFullViewAdapter(ArrayList<PdfDirc> arrayList, Context activity) {
        this.arrayList = arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_image_full, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Glide requests are tied to the context given at construction rather than to the item
        // view.
        Glide.with(activity).load(arrayList.get(position).getPdf_path()).into(holder.view);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        PhotoView view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
        }
    }
}

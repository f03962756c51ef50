/*
 * Shows images from a list of path strings, one card per entry. Each row binds through data
 * binding, and Glide loads the string at that position into the card's image view.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ResultimagecardBinding;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;

import java.util.ArrayList;

public class PathAdapter extends RecyclerView.Adapter<PathAdapter.DataHolder>{
    Context context;
    /**
     * Paths in display order; the item count and each bound row come straight from this list.
     */
    ArrayList<String> imageList;
    RecycleViewItemClick itemClick;
    public PathAdapter(Context context, ArrayList<String> imageList, RecycleViewItemClick itemClick) {
        this.context = context;
        this.imageList = imageList;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.resultimagecard,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // Glide loads the image off the main thread into the holder's view, so a recycled row
        // shows the image for its new position.
        Glide.with(context)
                .load(imageList.get(position))
                .into(holder.binding.image);
        Log.d("TAG", "onBindViewHolder: "+imageList.get(position));
    }

  @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder  {
        ResultimagecardBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated resultimagecard layout so onBindViewHolder can reach its image
            // view.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}

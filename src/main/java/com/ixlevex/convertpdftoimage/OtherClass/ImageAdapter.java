/*
 * Shows a list of VideoInfo items as images in a RecyclerView, loading each item's uri with Glide.
 * It reports a tap on a row's remove card through FilterClick, passing that row's position.
 * UpdateList replaces the backing list and redraws every row.
 */
package com.ixlevex.convertpdftoimage.OtherClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ListImageBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.VideoInfo;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyView> {
    Context context;
    FilterClick click;
    List<VideoInfo> uriList;

    public ImageAdapter(Context context, List<VideoInfo> uriList, FilterClick click) {
        this.context = context;
        this.uriList = uriList;
        this.click = click;
    }


    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated plainly and bound later in MyView, which works because list_image is a data
        // binding layout.
        View view = LayoutInflater.from(context).inflate(R.layout.list_image, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        Glide.with(context).load(uriList.get(position).getUri()).into(holder.binding.imgs);
    }

    public void UpdateList(List<VideoInfo> _uriList) {
        this.uriList = _uriList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return uriList.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ListImageBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // getLayoutPosition gives the row's place as currently drawn, so the index sent
            // matches what the user tapped even while updates are pending.
            binding.cardRemove.setOnClickListener(v -> click.clickFilter(getLayoutPosition()));
        }
    }

}

/*
 * Shows the VideoInfo entries of imageList as selected_image_layout rows with a drag handle, a
 * delete cross and an edit button, reporting each action to a GridListener. Dragging starts
 * through an ItemTouchHelper from setTouchHelper, which must be set before a handle is touched.
 * SwipeAndDragGrid callbacks then arrive as onViewMoved and reallyMoved. Moves are passed to the
 * listener without changing imageList here. The BitmapModel list is only stored and returned by
 * getList; rows are built from imageList alone.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.SelectedImageLayoutBinding;
import com.ixlevex.convertpdftoimage.helpers.GridListener;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.model.VideoInfo;
import com.ixlevex.convertpdftoimage.utils.SwipeAndDragGrid;

import java.util.ArrayList;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyView> implements SwipeAndDragGrid.ActionCompletionContract {

    Context context;
    ArrayList<BitmapModel> list;
    ArrayList<VideoInfo> imageList;
    GridListener listener;
    ItemTouchHelper itemTouchHelper;
    public ImagesAdapter(Context context, ArrayList<BitmapModel> list,ArrayList<VideoInfo> imageList, GridListener listener) {
            this.context=context;
            this.list=list;
            this.imageList=imageList;
            this.listener=listener;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selected_image_layout,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyView holder, final int position) {
        // Rows come from imageList, not list, so binding and getItemCount both follow imageList's
        // size.
        Glide.with(context).load(imageList.get(position).getUri()).into(holder.binding.selectedimage);
        holder.binding.imageArrange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()==MotionEvent.ACTION_DOWN){
                    itemTouchHelper.startDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so the handle's other handling
                // still runs after the drag starts.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
       listener.onItemMoved(oldPosition,newPosition);
    }

    @Override
    public void onViewSwiped(int position) {

    }


    @Override
    public void reallyMoved(int from, int to) {
       // Rebinds every row when the helper reports the move as finished, whatever the from and to
       // values are.
       notifyDataSetChanged();
    }

    class MyView extends RecyclerView.ViewHolder{
        SelectedImageLayoutBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.imageCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position must be read before notifyItemRemoved, which invalidates it
                    int pos = getBindingAdapterPosition();
                    // The bounds check also drops NO_POSITION (-1), which is returned while the
                    // holder is being removed or rebound.
                    if(pos>=0 && pos<imageList.size()) {
                        imageList.remove(pos);
                        notifyItemRemoved(pos);
                        // Rebinds rows from pos onward so their holders see shifted positions. The
                        // listener then gets the removed index, for example 2, after imageList has
                        // already shrunk.
                        notifyItemRangeChanged(pos, imageList.size());
                        listener.onItemDeleted(pos);
                    }
                }
            });

            binding.imageEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is passed as is, which may be NO_POSITION (-1) during a pending
                    // layout.
                    listener.onImageEdit(getBindingAdapterPosition());
                }
            });
        }
    }
    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper=itemTouchHelper;
    }

    public ArrayList<BitmapModel> getList() {
        return list;
    }


}

/*
 * Supplies ViewPager pages, each a card inflated from pager_image with the image at the matching
 * BitmapModel URI loaded by Glide. The pager builds a page through instantiateItem, which adds the
 * card to the container and returns it as the page key, and removes it through destroyItem.
 * isViewFromObject matches a view to its key by identity.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.PagerImageBinding;
import com.ixlevex.convertpdftoimage.model.BitmapModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FilterPagerAdapter extends PagerAdapter {

    Context context;
    List<BitmapModel> list;

    public FilterPagerAdapter(Context context, List<BitmapModel> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        // The key is the inflated root, so the layout's root must be a CardView or this cast and
        // the one in isViewFromObject fail.
        CardView view=(CardView)object;
        container.removeView(view);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==((CardView)object);
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerImageBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.pager_image,container,false);

        Log.d("jjkkciment", "instantiateItem: "+list.get(position).getUri());
        Glide.with(context).load(list.get(position).getUri()).into(binding.imgs);
        container.addView(binding.getRoot());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(@NonNull @NotNull Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages, so
        // changed URIs are loaded again.
        return  POSITION_NONE;
    }
}

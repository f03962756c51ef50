/*
 * Pages through images in a ViewPager, one zoomable view per Image. Each page inflates image_item,
 * loads the image's stored path into a SubsamplingScaleImageView and adds the view to the
 * container. destroyItem takes it out again.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.Image;

import java.util.List;
import java.util.Objects;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    List<Image> list;


    public ViewPagerAdapter(Context context, List<Image> list) {
        this.context = context;
        this.list = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated root view, so the image_item root must be a LinearLayout
        // or this cast fails.
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.image_item, container, false);

        Image image = list.get(position);

        SubsamplingScaleImageView imageView = itemView.findViewById(R.id.imageView);

        // Caps the zoom at a scale of 7.
        imageView.setMaxScale(7);

        // From Android 10 the stored path is a content URI string
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageView.setImage(ImageSource.uri(Uri.parse(image.getPath())));
        }else {
            // Before Android 10 the path is handed over as a string, which ImageSource.uri turns
            // into a URI itself.
            imageView.setImage(ImageSource.uri(image.getPath()));
        }

        // The view added here is also returned as the page object, so isViewFromObject can match
        // it later.
        Objects.requireNonNull(container).addView(itemView);
        return itemView;
    }

    /**
     * The container must be a ViewPager for this cast; the page view returned by instantiateItem
     * is removed from it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

}

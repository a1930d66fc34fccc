/*
 * Builds each grid cell as an ImageView 150 dp tall, as wide as its column and center-cropped, and
 * gives the loading to the Universal Image Loader singleton. That loader must already be
 * initialised, which is why MySavedArtActivity calls DesignActivity1.initImageLoader before
 * creating its adapter.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Grid adapter over image paths: an absolute path is a file, any other path an asset. The list
 * is shared, so an adapter made with a context alone counts the list a grid was last given.
 */
class ImageAdapter extends BaseAdapter {
    /**
     * Static, so the most recent two-argument constructor sets the list for every instance.
     * getCount dereferences it, so a two-argument constructor has to run before any adapter is
     * asked for its count.
     */
    private static List imagePaths;
    private final Context context;

    ImageAdapter(Context context) {
        this.context = context;
    }

    ImageAdapter(Context context, List paths) {
        this.context = context;
        imagePaths = paths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            // The holder is stored in the view's tag, so a recycled convertView gives it back
            // without creating a new one.
            holder = new ImageViewHolder(this);
            holder.imageView = new ImageView(context);
            // Converts 150 dp to pixels; at density 2.0 this gives 300 px, and the cast drops any
            // fraction.
            int height = (int) (150 * context.getResources().getDisplayMetrics().density);
            holder.imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        String path = (String) imagePaths.get(position);
        String uri = new File(path).isAbsolute() ? "file://" + path : "assets://" + path;
        ImageLoader.getInstance().displayImage(uri, holder.imageView);
        return holder.imageView;
    }
}

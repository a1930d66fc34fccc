/*
 * Each page is the list's own View: it is added to the container when the pager asks for it and
 * removed by position when the pager releases it. The view itself serves as the page key, so
 * isViewFromObject is a plain identity test. A view can have only one parent, so the list's views
 * must not already sit in another container.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over prebuilt views, one page a view, as ImagePagerAdapter2 does.
 */
class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {
    private final List views;

    ImagePagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

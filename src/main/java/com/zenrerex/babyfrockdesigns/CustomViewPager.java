/*
 * Extends the support ViewPager so that every instance sends its touches through a gesture
 * detector and can hold an item click listener. Both constructors end in setupGestureTouch, and
 * setOnPageChangeListener reports the current page to a new listener straight away.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;

public class CustomViewPager extends ViewPager {

    /**
     * Null until setOnItemClickListener runs. It is package-private, so other classes in this
     * package can read it.
     */
    ItemClickListener itemClickListener;

    public CustomViewPager(Context context) {
        super(context);
        setupGestureTouch();
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupGestureTouch();
    }

    private void setupGestureTouch()
    {
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureEventListener(this));
        // The detector's listener and the touch listener both receive this pager. A later
        // setOnTouchListener call would replace this listener and drop the gesture handling.
        CustomViewPagerTouchListener gestureTouchListener = new CustomViewPagerTouchListener(this, gestureDetector);

        setOnTouchListener(gestureTouchListener);
    }


    /**
     * This ViewPager tells a listener of scrolls only once the pages move, so the listener hears
     * of the page shown first here.
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener);
        // A null listener gets through the super call and then throws NullPointerException here.
        listener.onPageScrolled(getCurrentItem(), 0, 0);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

}

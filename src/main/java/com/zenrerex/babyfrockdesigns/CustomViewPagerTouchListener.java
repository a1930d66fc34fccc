/*
 * Feeds each touch on the attached view into the supplied gesture detector, then returns false so
 * the event is not consumed and the view's normal handling continues.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class CustomViewPagerTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    final CustomViewPager pager;

    CustomViewPagerTouchListener(CustomViewPager pager, GestureDetector gestureDetector) {
        this.pager = pager;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent mv) {
        gestureDetector.onTouchEvent(mv);
        return false;
    }
}

/*
 * Treats any single tap on the pager as a tap on its current page and passes that index to the
 * pager's ItemClickListener when one is set. Returning true marks the tap as consumed.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureEventListener extends GestureDetector.SimpleOnGestureListener {
    final CustomViewPager pager;

    GestureEventListener(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (pager.itemClickListener != null) {
            pager.itemClickListener.shareCurrentImage(pager.getCurrentItem());
        }
        return true;
    }
}

/*
 * GestureEventListener calls it with pager.getCurrentItem on every single tap.
 */
package com.zenrerex.babyfrockdesigns;

/**
 * Told by CustomViewPager when its current page is tapped.
 */
interface ItemClickListener {
    void shareCurrentImage(int position);
}

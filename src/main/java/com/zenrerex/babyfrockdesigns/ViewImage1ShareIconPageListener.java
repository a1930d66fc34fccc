/*
 * Each time the ViewImage1 pager reports scrolling, the share icon is looked up again, stored in
 * overlayImage and given a new ViewImage1ShareIconClickListener built around this listener. Page
 * selection and scroll-state changes do nothing.
 */
package com.zenrerex.babyfrockdesigns;

import android.widget.ImageView;

class ViewImage1ShareIconPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final ViewImage1 image;

    ViewImage1ShareIconPageListener(ViewImage1 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void onPageSelected(int paramInt) {

    }

    // Called while the pager scrolls; rebinds the share icon
    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
        this.image.overlayImage = (ImageView) this.image.findViewById(R.id.share_icon);
        this.image.overlayImage.setOnClickListener(new ViewImage1ShareIconClickListener(this));
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {

    }
}

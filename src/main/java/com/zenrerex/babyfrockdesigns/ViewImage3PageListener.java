/*
 * Watches the pager and acts only on the scroll callback, where it rebinds the activity's share
 * icon. Selection and state changes are ignored.
 */
package com.zenrerex.babyfrockdesigns;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

class ViewImage3PageListener implements OnPageChangeListener {
    final ViewImage3 activity;

    ViewImage3PageListener(ViewImage3 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Runs on every scroll frame, so the lookup and a new click listener repeat each time. The
        // result is stored in the activity's shared overlayImage field.
        activity.overlayImage = (ImageView) activity.findViewById(R.id.share_icon);
        activity.overlayImage.setOnClickListener(new ViewImage3ShareIconClickListener(this));
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}

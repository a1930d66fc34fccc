/*
 * Shares the design on ViewImage1's current page, found by index in DesignActivity2.imagePaths,
 * through ShareIconClickListener.shareDesign with the activity's appTitle as title.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class ViewImage1ShareIconClickListener implements View.OnClickListener {
    final ViewImage1ShareIconPageListener pageListener;

    ViewImage1ShareIconClickListener(ViewImage1ShareIconPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        ViewImage1 activity = pageListener.image;
        ShareIconClickListener.shareDesign(activity, (String) DesignActivity2.imagePaths.get(activity.viewPager.getCurrentItem()), activity.appTitle);
    }
}

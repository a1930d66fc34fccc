/*
 * Shares the design on ViewImage2's current page, found by index in DesignActivity3.imagePaths,
 * through ShareIconClickListener.shareDesign, titled appTitle.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class ViewImage2ShareIconClickListener implements View.OnClickListener {
    final ViewImage2PageListener pageListener;

    ViewImage2ShareIconClickListener(ViewImage2PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        ViewImage2 activity = pageListener.activity;
        ShareIconClickListener.shareDesign(activity, DesignActivity3.imagePaths.get(activity.viewPager.getCurrentItem()), activity.appTitle);
    }
}

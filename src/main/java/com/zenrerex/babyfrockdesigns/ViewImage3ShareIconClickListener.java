/*
 * Shares the design on ViewImage3's current page, found by index in DesignActivity4.imagePaths,
 * through ShareIconClickListener.shareDesign, titled appTitle.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class ViewImage3ShareIconClickListener implements View.OnClickListener {
    final ViewImage3PageListener pageListener;

    ViewImage3ShareIconClickListener(ViewImage3PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        ViewImage3 activity = pageListener.activity;
        ShareIconClickListener.shareDesign(activity, DesignActivity4.imagePaths.get(activity.viewPager.getCurrentItem()), activity.appTitle);
    }
}

package com.zenrerex.babyfrockdesigns;

import android.view.View;

/**
 * Shares the design on ViewImage4's current page, found by index in DesignActivity5.imagePaths,
 * through ShareIconClickListener.shareDesign, titled appTitle.
 */
class ViewImage4ShareIconClickListener implements View.OnClickListener {
    final ViewImage4PageListener pageListener;

    ViewImage4ShareIconClickListener(ViewImage4PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        ViewImage4 activity = pageListener.activity;
        ShareIconClickListener.shareDesign(activity, DesignActivity5.imagePaths.get(activity.viewPager.getCurrentItem()), activity.appTitle);
    }
}

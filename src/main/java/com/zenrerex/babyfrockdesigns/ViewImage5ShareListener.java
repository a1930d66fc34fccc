package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ViewImage5ShareListener implements ItemClickListener {
    final ViewImage5 activity;

    ViewImage5ShareListener(ViewImage5 activity) {
        this.activity = activity;
    }

    @Override
    public void shareCurrentImage(int position) {
        // Ignores position and reads the pager's current item instead; the cast below throws
        // ClassCastException for any other drawable type.
        Drawable d = ((ImageView) activity.images.get(activity.viewPager.getCurrentItem())).getDrawable();
        com.a.a.d.d.a.m h = (com.a.a.d.d.a.m)d;
        Bitmap b = h.b();
        activity.showZoomDialog(b);
    }
}

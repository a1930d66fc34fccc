package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ViewImage3ShareListener implements ItemClickListener {
    final ViewImage3 activity;

    ViewImage3ShareListener(ViewImage3 activity) {
        this.activity = activity;
    }

    @Override
    public void shareCurrentImage(int position) {
        // Ignores position and reads the pager's current item instead. A page that still shows
        // its placeholder, or the error image, has no design to zoom.
        Drawable d = ((ImageView) activity.images.get(activity.viewPager.getCurrentItem())).getDrawable();
        if (!(d instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable)) {
            return;
        }
        com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable h = (com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable)d;
        Bitmap b = h.getBitmap();
        activity.showZoomDialog(b);
    }
}

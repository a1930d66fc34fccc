package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ViewImage1ShareBitmapListener implements ItemClickListener {
    final ViewImage1 image;

    ViewImage1ShareBitmapListener(ViewImage1 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void onShare(int paramInt) {
        // Fails with ClassCastException if the current page's drawable is of another type.
        Bitmap localBitmap = ((com.a.a.d.d.a.m) ((ImageView) this.image.images.get(this.image.viewPager.getCurrentItem())).getDrawable()).b();
        this.image.showZoomDialog(localBitmap);
    }
}

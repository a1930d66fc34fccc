package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ViewImage1ShareBitmapListener implements ItemClickListener {
    final ViewImage1 image;

    ViewImage1ShareBitmapListener(ViewImage1 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void shareCurrentImage(int paramInt) {
        // Fails with ClassCastException if the current page's drawable is of another type.
        Bitmap localBitmap = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) ((ImageView) this.image.images.get(this.image.viewPager.getCurrentItem())).getDrawable()).getBitmap();
        this.image.showZoomDialog(localBitmap);
    }
}

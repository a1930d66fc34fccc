/*
 * Opens the design on the ViewImage1 pager's current page in the screen's zoom dialog. The bitmap
 * is taken from the Glide drawable already shown in that page's ImageView, so no asset is decoded
 * again.
 */
package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ViewImage1ShareBitmapListener implements ItemClickListener {
    final ViewImage1 image;

    ViewImage1ShareBitmapListener(ViewImage1 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void shareCurrentImage(int paramInt) {
        // images and the pager share indexes, so page 2 reads images.get(2).
        Drawable page = ((ImageView) this.image.images.get(this.image.viewPager.getCurrentItem())).getDrawable();
        // A page that still shows its placeholder, or the error image, has no design to zoom.
        if (!(page instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable))
            return;
        Bitmap localBitmap = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) page).getBitmap();
        this.image.showZoomDialog(localBitmap);
    }
}

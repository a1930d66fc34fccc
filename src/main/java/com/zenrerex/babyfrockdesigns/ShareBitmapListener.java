package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ShareBitmapListener implements ItemClickListener {
    final ViewImage image;

    ShareBitmapListener(ViewImage paramViewImage) {
        this.image = paramViewImage;
    }

    @Override
    public void shareCurrentImage(int paramInt) {
        Drawable page = ((ImageView) this.image.images.get(this.image.viewPager.getCurrentItem())).getDrawable();
        // A page that still shows its placeholder, or the error image, has no design to zoom.
        if (!(page instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable))
            return;
        Bitmap localBitmap = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) page).getBitmap();
        this.image.showZoomDialog(localBitmap);
    }
}

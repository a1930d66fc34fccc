package com.zenrerex.babyfrockdesigns;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ShareBitmapListener implements ItemClickListener {
    final ViewImage image;

    ShareBitmapListener(ViewImage paramViewImage) {
        this.image = paramViewImage;
    }

    @Override
    public void onShare(int paramInt) {
        // Fails with ClassCastException if the current page's drawable is of another type.
        Bitmap localBitmap = ((com.a.a.d.d.a.m) ((ImageView) this.image.images.get(this.image.viewPager.getCurrentItem())).getDrawable()).b();
        this.image.showZoomDialog(localBitmap);
    }
}

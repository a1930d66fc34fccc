package com.zenrerex.babyfrockdesigns;

import android.widget.ImageView;

class ShareIconPageListener implements android.support.v4.view.cv {

	final ViewImage image;

    ShareIconPageListener(ViewImage paramViewImage) {
        this.image = paramViewImage;
    }

    @Override
    public void a(int paramInt) {

    }

    // Called while the pager scrolls; rebinds the share icon
    @Override
    public void a(int paramInt1, float paramFloat, int paramInt2) {
        this.image.overlayImage = (ImageView) this.image.findViewById(R.id.share_icon);
        // Each call replaces the previous click listener, so only one is attached.
        this.image.overlayImage.setOnClickListener(new ShareIconClickListener(this));
    }

    @Override
    public void b(int paramInt) {

    }
}

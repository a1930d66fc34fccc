/*
 * Handles banner ad events for a ViewImage1 screen; only a loaded ad does anything, swapping the
 * screen's banner container contents for its ad view.
 */
package com.zenrerex.babyfrockdesigns;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class ViewImage1BannerAdListener implements AdListener {
	final ViewImage1 image;

    ViewImage1BannerAdListener(ViewImage1 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void onAdClicked(Ad paramAd) {

    }

    @Override
    public void onAdLoaded(Ad paramAd) {
        // Emptied first so that the container ends up holding just the ad view.
        this.image.bannerContainer.removeAllViews();
        this.image.bannerContainer.addView(this.image.adView);
    }

    @Override
    public void onError(Ad paramAd, AdError paramAdError) {

    }

    @Override
    public void onLoggingImpression(Ad paramAd) {

    }
}

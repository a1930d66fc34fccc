/*
 * Handles interstitial ad events for a ViewImage2 screen. Only dismissal does anything: it leaves
 * for DesignActivity3, and the other callbacks are empty.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ViewImage2InterstitialAdListener implements InterstitialAdListener {
	final ViewImage2 image;

    ViewImage2InterstitialAdListener(ViewImage2 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void onAdClicked(Ad paramAd) {

    }

    @Override
    public void onAdLoaded(Ad paramAd) {

    }

    @Override
    public void onError(Ad paramAd, AdError paramAdError) {

    }


    @Override
    public void onInterstitialDismissed(Ad paramAd) {
        // The next ad starts loading before this screen is left.
        this.image.interstitialAd.loadAd();
        this.image.startActivity(new Intent(this.image.getApplicationContext(), DesignActivity3.class));
        // finish() takes this screen off the back stack, so pressing back does not return to it.
        this.image.finish();
    }

    @Override
    public void onInterstitialDisplayed(Ad paramAd) {

    }

    @Override
    public void onLoggingImpression(Ad paramAd) {

    }
}

/*
 * Handles interstitial ad events for a ViewImage screen. Only dismissal does anything: it leaves
 * for DesignActivity1, and the other callbacks are empty.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdListener2 implements InterstitialAdListener {
	final ViewImage image;

    InterstitialAdListener2(ViewImage imagevew) {
        this.image = imagevew;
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
        this.image.startActivity(new Intent(this.image.getApplicationContext(), DesignActivity1.class));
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

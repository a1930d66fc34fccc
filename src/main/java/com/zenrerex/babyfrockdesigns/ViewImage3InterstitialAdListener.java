package com.zenrerex.babyfrockdesigns;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ViewImage3InterstitialAdListener implements InterstitialAdListener {

    final ViewImage3 activity;
    ViewImage3InterstitialAdListener(ViewImage3 activity) {
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts loading the next interstitial before this screen is left.
        activity.interstitialAd.loadAd();

        activity.startActivity(new Intent(activity.getApplicationContext(), DesignActivity4.class));
        // Finishing removes this screen from the back stack, so Back from DesignActivity4 does not
        // return here.
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}

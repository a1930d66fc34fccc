/*
 * Ad callback that, once the banner loads, puts the activity's adView into its banner container;
 * errors, clicks and impressions are ignored.
 */
package com.zenrerex.babyfrockdesigns;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class ViewImage5AdListener implements AdListener {
    final ViewImage5 activity;

    ViewImage5AdListener(ViewImage5 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Emptying first leaves adView as the container's only child.
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(activity.adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

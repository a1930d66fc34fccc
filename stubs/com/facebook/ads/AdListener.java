/*
 * Stand-in for the Audience Network ad SDK, which is not rebuilt here. It holds only what the
 * app calls: no network, no real ads; loads report success on the main thread.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

/*
 * Stand-in for the Audience Network ad SDK, which is not rebuilt here. It holds only what the
 * app calls: no network, no real ads; loads report success on the main thread.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

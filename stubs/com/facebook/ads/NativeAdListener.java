// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

/** Hears whether an ad loaded or failed. */
public interface NativeAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}

// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}

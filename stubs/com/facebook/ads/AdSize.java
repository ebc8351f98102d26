// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

/** A banner's height in dp. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}

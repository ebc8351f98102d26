// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

import android.content.Context;

/** Initialises the ad SDK: keeps the application context it was started with. */
public class AudienceNetworkAds {

    public static Context context;

    public static void initialize(Context context) {
        AudienceNetworkAds.context = context.getApplicationContext();
    }
}

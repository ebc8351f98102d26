/*
 * Starts the Audience Network SDK with the given context before ads load.
 */
package ads;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initialises the ad SDK.
 */
public class AdsManager {

    public static void init(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}

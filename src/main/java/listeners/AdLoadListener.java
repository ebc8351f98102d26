package listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.zenlavex.videocall.videodownloader.SplashExit.Activity.StartActivity;

/**
 * The home's native-ad listener: shows the activity's ad once it has loaded and hides the native
 * container on an error.
 */
public class AdLoadListener implements NativeAdListener {

    public StartActivity activity;

    public AdLoadListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == activity.nativeAd) {
            activity.populateNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}

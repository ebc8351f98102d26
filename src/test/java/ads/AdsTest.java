/*
 * Robolectric checks of where the ad SDK is wired in. App start must hand the SDK the application
 * context. The home screen must put exactly one filled native ad unit into its container. The
 * browser screen must show both a banner and a native ad.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.zenlavex.videocall.videodownloader.LMvdActivity;
import com.zenlavex.videocall.videodownloader.R;
import com.zenlavex.videocall.videodownloader.SplashExit.Activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    // The app's start initialises the ad SDK with the application.
    @Test
    public void appStartInitialisesAdSdk() {
        assertSame(RuntimeEnvironment.getApplication(), AudienceNetworkAds.context);
    }

    // Online, the home shows one ad_unit filled by populateNativeAd.
    @Test
    public void onlineHomeShowsAdUnit() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling the main looper runs the posted ad callbacks, so the unit is in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup c = a.findViewById(R.id.native_ad_container);
        assertEquals(1, c.getChildCount());
        View unit = c.getChildAt(0);
        // The single child must be the very view the activity keeps as adUnitView.
        assertSame(a.adUnitView, unit);
        // The choices slot inside the unit must hold the SDK's AdChoicesView.
        assertTrue(((ViewGroup) unit.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        // The call-to-action button is expected INVISIBLE in this unit, hidden but still taking
        // space.
        assertEquals(View.INVISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    // The browser home shows a banner and a small native ad.
    @Test
    public void browserHomeShowsBothAds() {
        LMvdActivity a = Robolectric.buildActivity(LMvdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner must be the first child of adLayout.
        assertTrue(a.adLayout.getChildAt(0) instanceof AdView);
        assertEquals(1, a.nativeAdContainer.getChildCount());
    }
}

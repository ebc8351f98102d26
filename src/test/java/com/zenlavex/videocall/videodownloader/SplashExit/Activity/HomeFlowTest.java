/*
 * Walks the app's front screens under Robolectric. It starts with the launcher's splash and the
 * home StartActivity with its buttons, banner or listed app and back handling. It then covers the
 * intro pager, the disclaimer and the thank-you screen. setUp clears StartActivity's static lists,
 * its share image and the settings singleton, because they outlive an activity and would carry one
 * test's data into the next. Helpers read the next activity the application started, cut the
 * network, build a home screen and check whether the process was killed.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import app.media.AppLinks;
import com.zenlavex.videocall.videodownloader.*;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import preferences.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        // These lists are static, and an earlier test's entries would decide whether home shows a
        // listed app.
        StartActivity.bannerUrls.clear();
        StartActivity.appLinkList.clear();
        StartActivity.iconUrls.clear();
        StartActivity.appTitles.clear();
        StartActivity.shareImage = null;
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    String nextName() {
        return next().getComponent().getClassName();
    }

    void offline() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    StartActivity home() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    boolean exited() {
        // Leaving the app is observed as the process being killed.
        return ShadowProcess.wasKilled(Process.myPid());
    }

    @Test
    public void startsFromLauncher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The splash is whichever activity resolves a main launcher intent for this package.
        String launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.text1)).getText().toString());
        // Nothing starts before the splash delay has passed.
        assertNull(next());
        // Five simulated seconds run the splash's delayed start.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent started = next();
        // The started screen is built from the very intent the splash sent.
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        System.out.println("Screen showing: " + screen.getClass().getSimpleName());
        assertTrue(screen instanceof StartActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensIntroFirstThenDisclaimer() {
        StartActivity a = home();
        a.findViewById(R.id.start).performClick();
        Intent intro = next();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // The first tap of start goes to the intro with FROM set to fromnot. The second tap goes
        // straight to the disclaimer.
        assertEquals("fromnot", intro.getStringExtra("FROM"));
        a.findViewById(R.id.start).performClick();
        assertEquals(DisclaimerActivity.class.getName(), nextName());
    }

    @Test
    public void homeButtonsOpenTheirPages() {
        StartActivity a = home();
        a.findViewById(R.id.rate).performClick();
        // Rate opens this app's store page, and More opens AppLinks.storeUrl.
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        a.findViewById(R.id.more).performClick();
        assertEquals(AppLinks.storeUrl, next().getDataString());
        a.findViewById(R.id.share).performClick();
        // Share opens a chooser. The real send intent is its EXTRA_INTENT, which carries an image
        // stream and a text containing the package name.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
        a.findViewById(R.id.privacy).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next()).setup().get();
        // Privacy goes through WebActivity, which loads AppLinks.blogUrl.
        assertEquals(AppLinks.blogUrl, shadowOf(web.webView).getLastLoadedUrl());
    }

    // Share without a media store image sends the text alone; the image is added once.
    @Test
    public void shareAddsImageOnceElseSendsText() {
        StartActivity a = home();
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        // The stream registered at image URI id 1 throws on close, so a share that writes its
        // image there gets none.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new OutputStream() {
            public void write(int b) {
            }

            public void close() throws IOException {
                throw new IOException("not writable");
            }
        });
        a.findViewById(R.id.share).performClick();
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        // Because the image write failed, the send intent carries text only.
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
        a.findViewById(R.id.share).performClick();
        Object image = ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The insert count once the image has been added. The third share must reuse the same
        // image and add no insert.
        int inserts = resolver.getInsertStatements().size();
        a.findViewById(R.id.share).performClick();
        assertEquals(image, ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(inserts, resolver.getInsertStatements().size());
    }

    @Test
    public void offlineHomeShowsBannerAndRateWarns() {
        offline();
        StartActivity a = home();
        // Offline, the banner shows and the listed-app block is hidden.
        assertEquals(View.VISIBLE, a.bannerLayout.getVisibility());
        assertEquals(View.GONE, a.adContainer.getVisibility());
        a.findViewById(R.id.rate).performClick();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // Rate warns with a toast while offline and starts nothing.
        assertNull(next());
    }

    @Test
    public void onlineHomeShowsBannerOrListedApp() {
        // With no listed apps, the banner shows even when online.
        assertEquals(View.VISIBLE, home().bannerLayout.getVisibility());
        // Ten apps fill the four static lists at matching indexes, so index i of each list refers
        // to app i.
        for (int i = 0; i < 10; i++) {
            StartActivity.bannerUrls.add("file:///none/banner" + i);
            StartActivity.iconUrls.add("file:///none/icon" + i);
            StartActivity.appTitles.add("App " + i);
            StartActivity.appLinkList.add("market://details?id=app" + i);
        }
        StartActivity a = home();
        assertEquals(View.VISIBLE, a.adContainer.getVisibility());
        assertEquals(View.GONE, a.bannerLayout.getVisibility());
        // adIndex picks the shown app, and its name and install link come from that same position.
        assertEquals("App " + a.adIndex, a.adAppName.getText().toString());
        a.adCallToAction.performClick();
        assertEquals("market://details?id=app" + a.adIndex, next().getDataString());
    }

    @Test
    public void backOfflineWithoutCacheExitsOnSecondPress() {
        offline();
        StartActivity a = home();
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Two seconds pass, so the next press counts as a first press again and only warns.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        a.onBackPressed();
        assertFalse(exited());
        a.onBackPressed();
        // A second press within the window kills the process and sends a home intent.
        assertTrue(exited());
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void backOpensExitScreenOnlineOrWithCache() {
        StartActivity a = home();
        a.onBackPressed();
        // Online, back opens the exit screen and closes home.
        assertEquals(BackActivity.class.getName(), nextName());
        assertTrue(a.isFinishing());
        offline();
        // Offline, a stored exit list, even an empty one, still leads to the exit screen.
        PrefsManager.getInstance(app).put("exit_json", "{\"data\":[]}");
        home().onBackPressed();
        assertEquals(BackActivity.class.getName(), nextName());
    }

    void settle(IntroActivity a) {
        // One simulated second lets the pager's smooth scroll run. computeScroll then applies its
        // last step, so getCurrentItem is current.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.viewPager.computeScroll();
    }

    @Test
    public void introMovesPagesAndGotItOpensDisclaimer() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("FROM", "fromnot")).setup().get();
        a.findViewById(R.id.iv_next).performClick();
        settle(a);
        assertEquals(1, a.viewPager.getCurrentItem());
        a.findViewById(R.id.iv_back).performClick();
        settle(a);
        assertEquals(0, a.viewPager.getCurrentItem());
        a.findViewById(R.id.iv_gotit).performClick();
        // Got it records that the intro was seen and, with FROM set to fromnot, opens the
        // disclaimer.
        assertFalse(app.getSharedPreferences("MyPreference", 0).getBoolean("firsttime", true));
        assertEquals(DisclaimerActivity.class.getName(), nextName());
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("FROM", "from")).setup().get();
        again.findViewById(R.id.iv_gotit).performClick();
        // With FROM set to from, got it only closes the intro and starts nothing.
        assertTrue(again.isFinishing());
        assertNull(next());
    }

    @Test
    public void disclaimerNextOpensBrowserAndBackExits() {
        DisclaimerActivity a = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        a.findViewById(R.id.tv_next).performClick();
        assertEquals(LMvdActivity.class.getName(), nextName());
        a.onBackPressed();
        // Back on the disclaimer exits the app.
        assertTrue(exited());
    }

    @Test
    public void thankYouEndsTheAppAfterADelay() {
        Robolectric.buildActivity(ThankYouActivity.class).setup();
        assertFalse(exited());
        // The exit comes after a delay of at most two seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(exited());
    }
}

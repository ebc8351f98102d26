/*
 * Tests the exit screen, BackActivity, against a local HTTP server that records each request and
 * answers with a settable status and body. setUp points UrlBuilder at that server, resets the
 * settings singleton and clears BackActivity's static lists. cache() seeds the stored JSON with a
 * fetch time some hours back. open() builds the screen and waits for its worker thread, and
 * shown() reads the app names off the grid.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.zenlavex.videocall.videodownloader.R;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import preferences.PrefsManager;
import url.UrlBuilder;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {
    HttpServer srv;
    /**
     * The server thread adds to hits while the test thread reads it, hence a thread-safe list.
     * code and body are volatile for the same reason.
     */
    List<String> hits = new CopyOnWriteArrayList<>();
    volatile int code = 200;
    volatile String body;
    Application app;
    PrefsManager prefs;

    static String json(String... names) {
        // The prefix is 9 characters long, so a length over 9 means an entry is already there and
        // a comma goes first. For example, json("A","B") gives two entries joined by one comma.
        StringBuilder s = new StringBuilder("{\"data\":[");
        for (String n : names)
            s.append(s.length() > 9 ? "," : "").append("{\"application_name\":\"").append(n)
                    .append("\",\"application_link\":\"market://details?id=").append(n).append("\",\"icon\":\"").append(n).append(".png\"}");
        return s + "]}";
    }

    @Before
    public void setUp() throws Exception {
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", x -> {
            hits.add(x.getRequestMethod() + " " + x.getRequestURI());
            byte[] b = body.getBytes("UTF-8");
            x.sendResponseHeaders(code, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        srv.start();
        UrlBuilder.base = "http://127.0.0.1:" + srv.getAddress().getPort() + "/ws/";
        PrefsManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsManager.getInstance(app);
        // These lists are static and outlive an activity, so they are emptied before each test.
        BackActivity.applink.clear();
        BackActivity.appname.clear();
        BackActivity.icons.clear();
    }

    @After
    public void tearDown() {
        srv.stop(0);
    }

    void cache(String json, int hoursAgo) {
        prefs.put("exit_json", json);
        // Stored in the dd-MM-yyyy HH:mm:ss form the screen reads back. hoursAgo times 3600000 ms
        // moves it into the past, so 7 hours gives a stale cache.
        prefs.put("time_of_get_app_EXIT", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - hoursAgo * 3600000L)));
    }

    BackActivity open() throws Exception {
        // Threads that exist before the build are noted, so only the ones the screen starts are
        // waited on.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        BackActivity a = Robolectric.buildActivity(BackActivity.class).setup().get();
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (!before.contains(t) && t.getName().startsWith("Thread-")) t.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static String shown(BackActivity a) {
        GridView g = a.findViewById(R.id.gvAppList);
        ListAdapter ad = g.getAdapter();
        String s = "";
        // Each item view is built from the adapter and its name is added with a trailing ';'. A
        // missing adapter gives an empty string.
        for (int i = 0; ad != null && i < ad.getCount(); i++)
            s += ((TextView) ad.getView(i, null, g).findViewById(R.id.tvAppName)).getText() + ";";
        return s;
    }

    // job 1: nothing cached, online: fetched, stored with its time, names shown
    @Test
    public void firstOpenFetchesStoresAndShows() throws Exception {
        body = json("Alpha", "Beta");
        BackActivity a = open();
        // Expects exactly one GET, to the exit list path.
        assertEquals(Arrays.asList("GET /ws/exit_3/187"), hits);
        assertEquals(body, prefs.get("exit_json"));
        assertFalse(prefs.get("time_of_get_app_EXIT").isEmpty());
        assertEquals("Alpha;Beta;", shown(a));
    }

    // job 2: cache under 6 hours old shows with no request
    @Test
    public void recentCacheShowsWithoutRequest() throws Exception {
        // Five hours is under the six-hour limit, so the cache is used and no request is made.
        cache(json("Cached"), 5);
        assertEquals("Cached;", shown(open()));
        assertTrue(hits.isEmpty());
    }

    // job 3: cache 6+ hours old: fetched again online, cached list shown offline
    @Test
    public void oldCacheRefetchedOnlyOnline() throws Exception {
        body = json("Fresh");
        cache(json("Stale"), 7);
        assertEquals("Fresh;", shown(open()));
        assertEquals(1, hits.size());
        cache(json("Stale"), 7);
        // With no active network, the stale cache is shown and no second request is sent.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("Stale;", shown(open()));
        assertEquals(1, hits.size());
    }

    // job 4: tapping an app views its link; toast when nothing can open it
    @Test
    public void tapOpensLinkOrToasts() throws Exception {
        cache(json("A", "B"), 0);
        BackActivity a = open();
        GridView g = a.findViewById(R.id.gvAppList);
        g.performItemClick(null, 1, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=B", i.getDataString());
        // From here on, starting an activity that nothing resolves fails, so the next tap falls
        // into the toast branch.
        shadowOf(app).checkActivities(true);
        g.performItemClick(null, 0, 0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    // job 5: back asks; No opens StartActivity, Yes opens ThankYouActivity; both close the screen
    @Test
    public void backDialogNoAndYes() throws Exception {
        cache(json("A"), 0);
        int[] ids = {R.id.btn_no, R.id.btn_yes};
        Class<?>[] to = {StartActivity.class, ThankYouActivity.class};
        // k = 0 presses No and expects StartActivity. k = 1 presses Yes and expects
        // ThankYouActivity.
        for (int k = 0; k < 2; k++) {
            BackActivity a = open();
            a.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(ids[k]).performClick();
            assertEquals(to[k].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    // job 6: server error, non-JSON, empty or keyless data: no crash, one request, grid unchanged
    @Test
    public void badAnswersLeaveGridEmpty() throws Exception {
        String[][] cases = {{"500", json("X")}, {"200", "oops"}, {"200", "{\"data\":[]}"}, {"200", "{}"}};
        for (String[] c : cases) {
            // Clearing the settings leaves no cache, so each open must fetch once.
            prefs.preferences.edit().clear().commit();
            hits.clear();
            code = Integer.parseInt(c[0]);
            body = c[1];
            // The case's body serves as the failure message. An empty string means the grid shows
            // nothing.
            assertEquals(c[1], "", shown(open()));
            assertEquals(1, hits.size());
        }
    }
}

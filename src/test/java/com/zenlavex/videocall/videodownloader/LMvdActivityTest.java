/*
 * Drives the browser screen, LMvdActivity, under Robolectric. It covers the URL bar and search
 * shortcuts, the side drawer with its Downloads and History panels, and a link passed by a view
 * intent. It also covers downloads served by a local HTTP server and the back button's order. Each
 * test builds a fresh activity in setUp. Helpers read the WebView's last loaded URL, idle the main
 * looper so fragment transactions commit before a lookup, and draw the window repeatedly so the
 * drawer animation can finish.
 */
package com.zenlavex.videocall.videodownloader;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;

import androidx.core.view.GravityCompat;

import com.sun.net.httpserver.HttpServer;
import com.zenlavex.videocall.videodownloader.download_feature.DownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import download.DownloadsFragment;
import preferences.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class LMvdActivityTest {
    /**
     * The search prefix the screen uses for text that is not a URL and for the shortcut buttons.
     */
    static final String Q = "https://google.com/search?q=";
    static final String[] PERM = {WRITE_EXTERNAL_STORAGE};
    LMvdActivity a;
    Application app;

    @Before
    public void setUp() {
        // Clears the PrefsManager singleton, so this test's application, not an earlier test's,
        // backs the stored settings.
        PrefsManager.instance = null;
        a = Robolectric.buildActivity(LMvdActivity.class).setup().get();
        app = a.getApplication();
    }

    String url() {
        // Needs webView to exist. In urlBarOpensUrlOrSearch it stays null until a URL is opened.
        return shadowOf(a.bookmarkFragment.webView).getLastLoadedUrl();
    }

    Fragment tag(String t) {
        // Pending fragment transactions run on the main looper. Without this idle, a panel that
        // was just added would not be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getFragmentManager().findFragmentByTag(t);
    }

    // Runs the drawer's slide: Robolectric draws nothing by itself.
    boolean drawerOpen() {
        // A small bitmap is enough, because the draw calls only need to drive the drawer's
        // animation frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        // 30 passes of 20 ms give the slide about 600 ms of simulated time to settle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(canvas);
        }
        return a.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    void download(String link) {
        // The shortcut click loads a page first, which gives the fragment a WebView with a
        // download listener to call.
        a.fbButton.performClick();
        // Simulates the WebView reporting a download with an empty user agent and content
        // disposition, mime type video/mp4 and length 5.
        shadowOf(a.bookmarkFragment.webView).getDownloadListener().onDownloadStart(link, "", "", "video/mp4", 5);
    }

    // Job 1: URL bar by go (only with focus) and by the keyboard's action, URL or search.
    @Test
    public void urlBarOpensUrlOrSearch() {
        a.urlField.setText("example.com");
        a.findViewById(R.id.go).performClick();
        // Without focus in the URL field, go does nothing, so no WebView exists yet.
        assertNull(a.bookmarkFragment.webView);
        shadowOf(a).setCurrentFocus(a.urlField);
        a.findViewById(R.id.go).performClick();
        assertEquals("http://example.com", url());
        a.urlField.setText("cat videos");
        a.urlField.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text with a space is treated as a search. The space is encoded as %20, whereas the
        // shortcut searches below use +.
        assertEquals(Q + "cat%20videos", url());
    }

    // Job 2
    @Test
    public void shortcutsOpenSearches() {
        a.fbButton.performClick();
        assertEquals(Q + "facebook+video", url());
        a.instaButton.performClick();
        assertEquals(Q + "instagram+video", url());
        a.twitterButton.performClick();
        assertEquals(Q + "twitter+video", url());
    }

    // Job 3, with a panel already open.
    @Test
    public void drawerAndButtonsOpenPanels() {
        a.findViewById(R.id.menuButton).performClick();
        assertTrue(drawerOpen());
        ListView menu = a.findViewById(R.id.menu);
        // Menu position 1 opens Downloads, 2 opens History and 0 closes the open panel.
        menu.performItemClick(null, 1, 1);
        assertNotNull(tag("Downloads"));
        menu.performItemClick(null, 2, 2);
        // Opening History replaces Downloads rather than stacking on top of it.
        assertNull(tag("Downloads"));
        assertNotNull(tag("History"));
        menu.performItemClick(null, 2, 2);
        tag("History");
        // Choosing History again must not add a second panel to the main container.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.main)).getChildCount());
        menu.performItemClick(null, 0, 0);
        assertNull(tag("History"));
        // Closing the panel also clears the app's back listener, so back no longer goes to a
        // panel.
        assertNull(LMvdApp.instance.getBackListener());
        a.historyButton.performClick();
        // historyButton opens the Downloads panel, not History.
        assertNotNull(tag("Downloads"));
        a.wpButton.performClick();
        assertEquals(MainRecycleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // Job 4
    @Test
    public void viewIntentOpensOnStart() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/v"));
        ActivityController<LMvdActivity> c = Robolectric.buildActivity(LMvdActivity.class, view).setup();
        a = c.get();
        // The start intent's link is loaded on first start.
        assertEquals("http://example.org/v", url());
        a.bookmarkFragment.openUrl("http://example.org/w");
        // After a stop and restart, the page opened later stays, so the start intent's link is not
        // loaded again.
        c.pause().stop().restart().start().resume();
        assertEquals("http://example.org/w", url());
    }

    // Job 5, permission granted.
    @Test
    public void downloadShowsInPanelAndPlays() throws Exception {
        // Port 0 lets the system pick a free port, and the links below read it back from the
        // server's address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", x -> {
            x.sendResponseHeaders(200, 5);
            x.getResponseBody().write("video".getBytes());
            x.close();
        });
        // A link without ".mp4" in its path is named from the answer's Content-Type.
        server.createContext("/watch", x -> {
            x.getResponseHeaders().set("Content-Type", "video/mp4");
            x.sendResponseHeaders(200, 5);
            x.getResponseBody().write("watch".getBytes());
            x.close();
        });
        server.start();
        shadowOf(app).grantPermissions(PERM);
        // Each link starts the download service. The test runs onHandleIntent on its own thread,
        // so each file exists before the checks.
        for (String path : new String[]{"/clip.mp4", "/watch?v=1"}) {
            download("http://127.0.0.1:" + server.getAddress().getPort() + path);
            Intent intent = shadowOf(app).getNextStartedService();
            Robolectric.buildService(DownloadManager.class, intent).create().get().onHandleIntent(intent);
        }
        server.stop(0);
        File file = new File(DownloadManager.getDownloadFolder(), "clip.mp4");
        assertEquals("video", new String(Files.readAllBytes(file.toPath())));
        // The second file's name comes from the /watch path plus the extension for its video/mp4
        // Content-Type.
        File watch = new File(DownloadManager.getDownloadFolder(), "watch.mp4");
        assertEquals("watch", new String(Files.readAllBytes(watch.toPath())));
        a.historyButton.performClick();
        List<String> listed = ((DownloadsFragment) tag("Downloads")).videoPaths;
        // Compared as sets, since the panel's order is not asserted. The grid tap below uses
        // whichever file is listed first.
        assertEquals(new HashSet<>(Arrays.asList(file.getPath(), watch.getPath())), new HashSet<>(listed));
        GridView grid = a.findViewById(R.id.downloadsGrid);
        grid.performItemClick(null, 0, 0);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the tapped file's path in the dirPath extra.
        assertEquals(listed.get(0), play.getStringExtra("dirPath"));
    }

    // Job 5 branch: permission not granted, then denied, then granted.
    @Test
    public void downloadAsksPermissionFirst() {
        download("http://127.0.0.1/x.mp4");
        // Without the storage permission, no service starts and the activity asks for the
        // permission instead.
        assertNull(shadowOf(app).getNextStartedService());
        assertArrayEquals(PERM, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // -1 is PERMISSION_DENIED, so still no download follows. 0 is PERMISSION_GRANTED, and then
        // the pending link starts the service.
        a.onRequestPermissionsResult(1, PERM, new int[]{-1});
        assertNull(shadowOf(app).getNextStartedService());
        a.onRequestPermissionsResult(1, PERM, new int[]{0});
        assertEquals("http://127.0.0.1/x.mp4", shadowOf(app).getNextStartedService().getDataString());
    }

    // Job 6
    @Test
    public void historyListsNewestFirstAndReopens() {
        a.fbButton.performClick();
        a.twitterButton.performClick();
        // Position 2, the History panel, chosen through the activity's own item handler.
        a.onItemClick(null, null, 2, 2);
        tag("History");
        ListView list = a.findViewById(R.id.historyList);
        // Newest first: twitter was opened last, so it sits at position 0.
        assertEquals(Q + "twitter+video", list.getItemAtPosition(0));
        assertEquals(Q + "facebook+video", list.getItemAtPosition(1));
        list.performItemClick(null, 1, 1);
        assertNull(tag("History"));
        assertEquals(Q + "facebook+video", url());
        // Reopening a page from History closes the panel and leaves the page visible.
        assertEquals(View.VISIBLE, a.bookmarkFragment.webView.getVisibility());
    }

    // Job 7: drawer, then panel (Downloads, History), then the screen.
    @Test
    public void backClosesDrawerThenPanelThenLeaves() {
        a.historyButton.performClick();
        tag("Downloads");
        a.findViewById(R.id.menuButton).performClick();
        assertTrue(drawerOpen());
        // The first back closes only the drawer, and the Downloads panel stays.
        a.onBackPressed();
        assertFalse(drawerOpen());
        assertNotNull(tag("Downloads"));
        a.onBackPressed();
        assertNull(tag("Downloads"));
        a.onItemClick(null, null, 2, 2);
        tag("History");
        a.onBackPressed();
        assertNull(tag("History"));
        // With no drawer or panel left, the next back finishes the activity.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}

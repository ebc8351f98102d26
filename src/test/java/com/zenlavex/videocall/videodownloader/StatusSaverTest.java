/*
 * Robolectric tests drive MainRecycleActivity against a fake external-storage layout. setUp writes
 * one video and one image into the status folder, builds the activity and drains the main looper
 * so the tab fragments and their grids exist before any test reads them. The helpers find a tab's
 * grid by section number, click its first item to capture the intent it starts, launch that
 * intent's activity, and press share to get back either the shared stream URI or a toast. Tests
 * that change the saved folder pause and resume the main activity before checking the saved tab
 * again.
 */
package com.zenlavex.videocall.videodownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Expected prefix of a shared content URI; the path relative to the storage root follows,
     * percent-encoded, so "Status Saver" becomes "Status%20Saver".
     */
    static final String PROVIDER = "content://com.zenlavex.videocall.videodownloader.provider/external/";
    File status, saved;
    ActivityController<MainRecycleActivity> mc;

    @Before
    public void setUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        status = new File(root, "WhatsApp/Media/.Statuses");
        saved = new File(root, "Status Saver");
        status.mkdirs();
        write(new File(status, "a.mp4"));
        // The image is a decoy: job 1 expects the status grid to hold just the one video.
        write(new File(status, "b.jpg"));
        mc = Robolectric.buildActivity(MainRecycleActivity.class).setup();
        // Runs tasks posted while the activity was set up, before the grids are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void write(File f) throws Exception {
        Files.write(f.toPath(), new byte[]{1, 2, 3});
    }

    GridView grid(int section) {
        for (Fragment f : mc.get().getSupportFragmentManager().getFragments()) {
            // Every fragment is cast, so any fragment that is not a SectionFragment would throw
            // ClassCastException here.
            MainRecycleActivity.SectionFragment s = (MainRecycleActivity.SectionFragment) f;
            if (s.sectionNumber == section) return s.getView().findViewById(section == 1 ? R.id.simpleGridView : R.id.lv_my_creation);
        }
        // Null when no fragment has that section number; tap would then throw
        // NullPointerException.
        return null;
    }

    Intent tap(int section) {
        GridView g = grid(section);
        // Builds the view at position 0 before clicking it, so the grid must hold at least one
        // item.
        g.performItemClick(g.getAdapter().getView(0, null, g), 0, 0);
        return shadowOf(mc.get()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static String shared(Activity a) {
        a.findViewById(R.id.imageShareButton).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // When no chooser was started, the activity refused to share, and the latest toast text
        // stands in for the URI.
        if (chooser == null) return ShadowToast.getTextOfLatestToast();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps the chooser's inner intent to reach its EXTRA_STREAM.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    @Test // job 1
    public void statusTabListsVideosAndOpensSave() {
        assertEquals(1, grid(1).getCount());
        Intent i = tap(1);
        assertEquals(VideoSaveActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(status.getPath() + "/a.mp4", i.getStringExtra("dirPath"));
    }

    @Test // job 2
    public void saveCopiesVideoAndSavedTabShowsIt() throws Exception {
        // The saved tab starts empty, so the item checked later can only come from this save.
        assertEquals(0, grid(2).getCount());
        open(VideoSaveActivity.class, tap(1)).findViewById(R.id.imageDownloadButton).performClick();
        assertEquals("Video Saved Successfully!!", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(saved, "a.mp4").toPath()));
        mc.pause().resume();
        assertEquals(saved.getPath() + "/a.mp4", grid(2).getAdapter().getItem(0));
    }

    @Test // job 3
    public void shareSendsProviderUriElseToast() throws Exception {
        assertEquals(PROVIDER + "WhatsApp/Media/.Statuses/a.mp4", shared(open(VideoSaveActivity.class, tap(1))));
        saved.mkdirs();
        write(new File(saved, "s.mp4"));
        Intent i = new Intent().putExtra("dirPath", saved.getPath() + "/s.mp4");
        assertEquals(PROVIDER + "Status%20Saver/s.mp4", shared(open(ShareVideoActivity.class, i)));
        // A path outside external storage gives no URI, only the "File not shared" toast.
        VideoSaveActivity out = open(VideoSaveActivity.class, new Intent().putExtra("dirPath", "/data/x.mp4"));
        assertEquals("File not shared", shared(out));
    }

    @Test // job 4
    public void savedTabOpensShareWhereDeleteAsks() throws Exception {
        saved.mkdirs();
        File v = new File(saved, "s.mp4");
        write(v);
        mc.pause().resume();
        Intent i = tap(2);
        assertEquals(ShareVideoActivity.class.getName(), i.getComponent().getClassName());
        ShareVideoActivity a = open(ShareVideoActivity.class, i);
        a.findViewById(R.id.videoDeleteButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.delete_no).performClick();
        // Answering no keeps the file, dismisses the dialog and leaves the activity open.
        assertTrue(v.exists() && !d.isShowing() && !a.isFinishing());
        a.findViewById(R.id.videoDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_yes).performClick();
        assertFalse(v.exists());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        mc.pause().resume();
        assertEquals(0, grid(2).getCount());
    }

    @Test // job 5
    public void backExitsAppOrClosesSaveWith552() {
        VideoSaveActivity a = open(VideoSaveActivity.class, tap(1));
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        // 552 marks leaving by back, unlike the RESULT_OK set after a delete.
        assertEquals(552, shadowOf(a).getResultCode());
        mc.get().findViewById(R.id.back).performClick();
        // Back on the main screen starts a home intent rather than just finishing.
        assertTrue(shadowOf(mc.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}

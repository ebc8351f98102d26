/*
 * Checks that MediaLister lists a directory's files by type. Images match .jpg and .jpeg and
 * videos match .mp4. An unknown type or a missing directory gives nothing.
 */
package app.media;

import static org.junit.Assert.*;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MediaListerTest {
    @Test // job 6
    public void listsImagesOrVideosOnly() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "m");
        dir.mkdirs();
        for (String n : new String[]{"a.jpg", "b.jpeg", "c.mp4", "d.txt"}) new File(dir, n).createNewFile();
        // The trailing slash matters, because listed paths are compared as p plus the file name.
        String p = dir.getPath() + "/";
        MediaLister lister = new MediaLister();
        // Compared as sets because the image order is not fixed. d.txt must never appear.
        assertEquals(new HashSet<>(Arrays.asList(p + "a.jpg", p + "b.jpeg")), new HashSet<>(lister.listMedia(p, "image")));
        assertEquals(Arrays.asList(p + "c.mp4"), lister.listMedia(p, "video"));
        assertTrue(lister.listMedia(p, "audio").isEmpty());
        // A directory that does not exist gives an empty list, not an exception.
        assertTrue(lister.listMedia(p + "none/", "video").isEmpty());
    }
}

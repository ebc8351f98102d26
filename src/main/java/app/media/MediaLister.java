/*
 * Returns the paths of the files in one directory whose names match the requested media type.
 */
package app.media;

import java.io.File;
import java.util.ArrayList;

public class MediaLister {
    public ArrayList<String> listMedia(String url, String type){
        ArrayList<String> mediaUrls = new ArrayList<>();
        File dir = new File(url);
        File[] files = dir.listFiles();
        // listFiles gives null when url is not a readable directory, and the result is then an
        // empty list.
        if (files != null){
            for (int i = 0; i < files.length; i++){
                if (type.equals("image")){
                    // Case-sensitive substring tests, so "a.jpg.bak" matches and "A.JPG" does not.
                    // A type other than image or video adds nothing.
                    if (files[i].getName().contains("jpg") || files[i].getName().contains(".jpeg")){
                        // The name is appended directly, so url needs a trailing separator:
                        // "/pics/" plus "a.jpg" gives "/pics/a.jpg".
                        mediaUrls.add(new StringBuilder(url).append(files[i].getName()).toString());
                    }
                }else if (type.equals("video")){
                    if (files[i].getName().contains(".mp4")){
                        mediaUrls.add(new StringBuilder(url).append(files[i].getName()).toString());
                    }
                }

            }
        }
        return mediaUrls;
    }
}

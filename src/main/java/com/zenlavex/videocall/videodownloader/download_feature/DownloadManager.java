package com.zenlavex.videocall.videodownloader.download_feature;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download service: saves the intent's link (its data) into the download folder, named from the
 * link and the answer's Content-Disposition and Content-Type. Intents are handled one at a time
 * off the main thread.
 */
public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    /** The one folder that downloads go to and the Downloads panel lists. */
    public static File getDownloadFolder() {
        return new File(Environment.getExternalStorageDirectory(), "VideoDownloader");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Uri link = intent.getData();
        File folder = getDownloadFolder();
        folder.mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link.toString()).openConnection();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(new File(folder, URLUtil.guessFileName(link.toString(),
                    connection.getHeaderField("Content-Disposition"), connection.getContentType())));
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            in.close();
            connection.disconnect();
        } catch (IOException e) {
            Log.e("DownloadManager", "download failed: " + link, e);
        }
    }
}

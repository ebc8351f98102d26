/*
 * Holds app-wide state: a static reference to itself set in onCreate, the back listener used by
 * LMvdActivity, and a prepared Intent for the DownloadManager component. It also initialises ads
 * and installs a StrictMode VM policy.
 */
package com.zenlavex.videocall.videodownloader;

import android.app.Application;
import android.content.Intent;
import android.os.StrictMode;

import com.zenlavex.videocall.videodownloader.download_feature.DownloadManager;

import ads.AdsManager;

public class LMvdApp extends Application {

    /**
     * Set in onCreate and null until then; LMvdActivity reaches the back listener through it.
     */
    public static LMvdApp instance;

    public Intent downloadIntent;
    public LMvdActivity.BackListener backListener;

    public Intent getDownloadIntent() {
        return this.downloadIntent;
    }

    public void setBackListener(LMvdActivity.BackListener backListener) {
        this.backListener = backListener;
    }

    public LMvdActivity.BackListener getBackListener() {
        return this.backListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdsManager.init(getApplicationContext());
        // An empty builder installs a VM policy with no detections or penalties enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
    }
}

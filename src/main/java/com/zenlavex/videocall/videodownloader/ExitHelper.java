package com.zenlavex.videocall.videodownloader;

import android.content.Intent;
import android.os.Process;

/**
 * Ends the app: sends the user to the launcher's home, then ends the process.
 */
public class ExitHelper {

    public static void exitApp() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LMvdApp.instance.startActivity(home);
        Process.killProcess(Process.myPid());
    }
}

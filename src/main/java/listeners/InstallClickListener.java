/*
 * Handles a tap on the home screen's install control by opening, as a view intent, the link stored
 * in StartActivity's shared appLinkList at the activity's current adIndex.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenlavex.videocall.videodownloader.SplashExit.Activity.StartActivity;

/**
 * Opens the link of the app that the home screen shows at its adIndex.
 */
public class InstallClickListener implements View.OnClickListener {

    public StartActivity activity;

    public InstallClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // adIndex must lie within appLinkList when the tap comes, because it picks which
            // stored link is opened.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(StartActivity.appLinkList.get(activity.adIndex))));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Reached when no installed app can handle the link. The user gets a long toast
            // instead of a crash.
            Toast.makeText(activity, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
}

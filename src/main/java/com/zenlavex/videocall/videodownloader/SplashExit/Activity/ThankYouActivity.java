/*
 * Shows a centred thank-you message as the whole screen. Two seconds later it sends the user to
 * the home screen and ends the process.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.zenlavex.videocall.videodownloader.ExitHelper;
import com.zenlavex.videocall.videodownloader.R;

/**
 * Thanks the user, then ends the app after a short delay.
 */
public class ThankYouActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setTextSize(24);
		text.setText(R.string.thank_you);
		setContentView(text);
		// The Runnable is posted on this thread's Handler and is never removed, so the exit runs
		// after 2000 ms even if the screen is left first.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				ExitHelper.exitApp();
			}
		}, 2000L);
	}
}

/*
 * Shows a full-screen splash with a custom font for 5 seconds, then opens StartActivity. onResume
 * and onPause keep isInForeground current, and the delayed runnable reads it to choose between
 * opening StartActivity and closing through onBackPressed.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlavex.videocall.videodownloader.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends Activity {
	public String logTag = "splash";
	public boolean isInForeground = true;
	public TextView titleText;

	/**
	 * Computes a Base64 SHA digest of each signing certificate of this package; any error is
	 * logged under logTag.
	 */
	public void printHashKey2() {

		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest messagedigest = MessageDigest.getInstance("SHA");
				messagedigest.update(signature.toByteArray());
				String hashKey = "printHashKey() Hash Key: " + new String(Base64.encode(messagedigest.digest(), Base64.DEFAULT));
			}

		} catch (NoSuchAlgorithmException e) {
			Log.e(this.logTag, "printHashKey()", e);
		} catch (Exception e) {
			Log.e(this.logTag, "printHashKey()", e);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		titleText = (TextView) findViewById(R.id.text1);
		// createFromAsset throws if splash_font.otf is not among the assets.
		Typeface myFont = Typeface.createFromAsset(SplashActivity.this.getAssets(),"splash_font.otf");
		  titleText.setTypeface(myFont); 

		this.printHashKey2();

		// After 5000 ms, StartActivity opens if this activity is in the foreground; while it is
		// paused the splash closes through the back path instead.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isInForeground) {
					Intent i = new Intent(SplashActivity.this, StartActivity.class);
					startActivity(i);
					finish();
				} else {
					onBackPressed();
				}
			}
		}, 5000L);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Together with onPause, keeps the flag the delayed runnable reads at the 5 second mark.
		isInForeground = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		isInForeground = false;
	}
}

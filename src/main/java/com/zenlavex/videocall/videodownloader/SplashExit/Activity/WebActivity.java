/*
 * Opens a WebView as the whole screen and loads the app's blog link in it.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.media.AppLinks;

/**
 * Shows the studio's page (the privacy link of the home screen).
 */
public class WebActivity extends Activity {

	public WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		// With a plain WebViewClient, links followed on the page load in this view and not in
		// another browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(AppLinks.blogUrl);
	}
}

/*
 * Home screen that shows, when online, a native ad and a cross-promoted app chosen from the static
 * lists, or a static banner when offline, and sends its buttons to rating, sharing, more apps,
 * privacy and the main flow. onCreate sets the visibility of the three areas and starts the native
 * ad load with an AdLoadListener. populateNativeAd fills an inflated ad layout from a loaded
 * NativeAd. Back either exits after a second press or moves to BackActivity, depending on the
 * cached exit JSON and the network.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.media.AppLinks;

import listeners.AdLoadListener;
import listeners.InstallClickListener;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.zenlavex.videocall.videodownloader.DisclaimerActivity;
import com.zenlavex.videocall.videodownloader.ExitHelper;
import com.zenlavex.videocall.videodownloader.IntroActivity;
import com.zenlavex.videocall.videodownloader.R;

import preferences.PrefsManager;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.squareup.picasso.Picasso;

import ads.AdsManager;

public class StartActivity extends BaseActivity implements
View.OnClickListener{

/** The cross-promoted apps shown on the home screen, filled together. */
public static ArrayList<String> bannerUrls = new ArrayList<String>();
public static ArrayList<String> appLinkList = new ArrayList<String>();
public static ArrayList<String> iconUrls = new ArrayList<String>();
public static ArrayList<String> appTitles = new ArrayList<String>();
/** The banner image's media store Uri, kept after the first share. */
public static String shareImage;

public ImageView rateBtn,shareBtn,privacyBtn,moreBtn,startBtn;

public NativeAd nativeAd;
public NativeAdLayout nativeAdContainer;
public LinearLayout adUnitView;

public LinearLayout adContainer,bannerLayout;
public String title;
public ImageView adBannerImage;
public ImageView adIconImage;
public RatingBar adRatingBar;
public TextView adCallToAction,adAppName;

public PrefsManager prefs;
/**
 * Random index from 0 to 9 into the promo lists, set in onCreate when online.
 */
public int adIndex;
/**
 * True for 2 seconds after a first back press made offline with no cached exit list; a second
 * press inside that window exits the app.
 */
public boolean backpress = false;

@Override
public void onBackPressed() {
	
	String str = prefs.get("exit_json");
	// BackActivity needs cached JSON or a network to show its list, so only when both are missing
	// does back use the double-press exit.
	if(TextUtils.isEmpty(str) && !isNetworkConnected()){
		if (backpress) {
			ExitHelper.exitApp();
		} else {
			backpress = true;
			
			Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT)
					.show();
			// Clears the flag after 2000 ms, so two presses further apart only show the toast
			// again.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					backpress = false;
				}
			}, 2000);
		}
	}else{
		Intent iAdShow = new Intent(this, BackActivity.class);
		iAdShow.putExtra("AdShow", true);
		
		startActivity(iAdShow);
		finish();
	}
}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_main_splash);
	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	AdsManager.init(this);
	prefs = PrefsManager.getInstance(this);
	
	adContainer = (LinearLayout) findViewById(R.id.llAd);
	bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
	
	rateBtn = (ImageView) findViewById(R.id.rate);
	privacyBtn = (ImageView) findViewById(R.id.privacy);	
	startBtn = (ImageView) findViewById(R.id.start);
	
	shareBtn = (ImageView) findViewById(R.id.share);
	moreBtn = (ImageView) findViewById(R.id.more);
	moreBtn.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			openMoreApps();
		}
	});
	
	rateBtn.setOnClickListener(this);
	privacyBtn.setOnClickListener(this);
	startBtn.setOnClickListener(this);
	
	AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
	alphaAnimation.setDuration(500);
	alphaAnimation.setInterpolator(new LinearInterpolator());
	alphaAnimation.setRepeatCount(Animation.INFINITE);
	alphaAnimation.setRepeatMode(Animation.REVERSE);
	
	shareBtn.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			shareApp();
		}
	});
	
	adContainer = (LinearLayout) findViewById(R.id.llAd);
	
	bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
	
	nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);

	 // First pass: when online the native ad area is shown and its load starts; AdLoadListener
	 // receives the result.
	 if (isNetworkConnected()) {
		 adContainer.setVisibility(View.GONE);
		 bannerLayout.setVisibility(View.INVISIBLE);
		 nativeAdContainer.setVisibility(View.VISIBLE);
		 nativeAd = new NativeAd(this, AppLinks.adUnitIdB);
	        AdLoadListener adListener = new AdLoadListener(this);
	        nativeAd.setAdListener(adListener);
			nativeAd.loadAd();
	 }else{
		 bannerLayout.setVisibility(View.VISIBLE);
		 nativeAdContainer.setVisibility(View.GONE);
	 }

	// Second pass overrides the banner and promo visibility set above: when online the banner is
	// GONE and the promo card is shown unless all lists are empty.
	if (isNetworkConnected()) {
		
		bannerLayout.setVisibility(View.GONE);
		adContainer.setVisibility(View.VISIBLE);
		
		adIconImage = (ImageView) findViewById(R.id.ad_app_icon);
		adRatingBar = (RatingBar) findViewById(R.id.ad_stars);
		adBannerImage = (ImageView) findViewById(R.id.ad_banner);
		adCallToAction = (TextView) findViewById(R.id.ad_call_to_install);
		adAppName = (TextView)findViewById(R.id.ad_appname);
		// nextInt(100000) % 10 gives a value from 0 to 9; only the last of these four draws is
		// kept.
		adIndex = new Random().nextInt(100000) % 10;
		adIndex = new Random().nextInt(100000) % 10;
		
		adIndex = new Random().nextInt(100000) % 10;
		adIndex = new Random().nextInt(100000) % 10;
		

		// The card is hidden only when all four lists are empty; otherwise each list is read at
		// adIndex, so each needs more than adIndex entries.
		if (StartActivity.bannerUrls.isEmpty() && StartActivity.appLinkList.isEmpty()
				&& StartActivity.iconUrls.isEmpty() && StartActivity.appTitles.isEmpty()) {
			adContainer.setVisibility(View.GONE);
			bannerLayout.setVisibility(View.VISIBLE);
	
		} else {

			Picasso.with(this).load(StartActivity.iconUrls.get(adIndex)).into(adIconImage);
			Picasso.with(this).load(StartActivity.bannerUrls.get(adIndex)).into(adBannerImage);

			adAppName.setText(StartActivity.appTitles.get(adIndex));
			// The rating is fixed at 4 stars, not taken from the lists.
			adRatingBar.setRating(4);
			adCallToAction.setOnClickListener(new InstallClickListener(this));
		}
	}else{
		bannerLayout.setVisibility(View.VISIBLE);
		adContainer.setVisibility(View.GONE);
	}
}

public final void populateNativeAd(NativeAd ad) {

	// Detaches views registered for an earlier ad before the new layout is registered.
	ad.unregisterView();
	
	nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
    LayoutInflater inflater = LayoutInflater.from(this);
    
    // Add the Ad view into the ad container.
	 adUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
	 // Each call adds another ad_unit view to the container.
	 nativeAdContainer.addView(adUnitView);
    
    	/// Create the AdChoices icon
	    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
	    AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
	    // Index 0 puts the AdChoices icon first in its container.
	    adChoicesContainer.addView(adChoicesView, 0);
	    
		AdIconView nativeAdIcon = (AdIconView) adUnitView
		.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adUnitView
		.findViewById(R.id.native_ad_title);
		// Add the cover image to the native_ad_media view.
		MediaView nativeAdMedia = (MediaView) adUnitView
		.findViewById(R.id.native_ad_media);
		
		// Add native ad headline to native_ad_title.
		nativeAdTitle.setText(ad
				.getAdvertiserName());
		TextView nativeAdBody = (TextView) adUnitView
				.findViewById(R.id.native_ad_body);
		nativeAdBody.setText(ad.getAdBodyText());
		TextView nativeAdSocialContext = (TextView) adUnitView
				.findViewById(R.id.native_ad_social_context);
		nativeAdSocialContext
				.setText(ad.getAdSocialContext());
		Button nativeAdCallToAction = (Button) adUnitView
				.findViewById(R.id.native_ad_call_to_action);
		// The call-to-action button keeps its space in the layout but is invisible when the ad has
		// none.
		nativeAdCallToAction.setVisibility(ad
				.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(ad.getAdCallToAction());
		((TextView) adUnitView.findViewById(R.id.native_ad_sponsored_label))
				.setText(ad.getSponsoredTranslation());


		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<>();
		// Only the title and the call-to-action respond to clicks; the media and icon views are
		// passed to the ad separately.
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		// Register the Title and CTA button to listen for clicks.
		ad.registerViewForInteraction(
				adUnitView,
				nativeAdMedia,
				nativeAdIcon, clickableViews);
	}

@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.privacy:
		startActivity(new Intent(getApplicationContext(), WebActivity.class));
		break;
	case R.id.rate:
        
		if (isNetworkConnected()) {
			rateApp();
		} else {
			Toast.makeText(StartActivity.this,
					"Check Your Internet Connection", Toast.LENGTH_SHORT).show();
		}
		
        break;

	
	case R.id.start:
		
		SharedPreferences settings = getApplicationContext()
				.getSharedPreferences("MyPreference", MODE_PRIVATE);

		// Defaults to true, so on a fresh install the first tap opens IntroActivity and the flag
		// is then written false; later taps go to DisclaimerActivity.
		boolean firsttime = settings.getBoolean("firsttime", true);

		if (firsttime) {

			Intent iN = new Intent(this, IntroActivity.class);
			iN.putExtra("FROM", "fromnot");
			startActivity(iN);

			SharedPreferences.Editor edit = settings.edit();
			edit.putBoolean("firsttime", false);
			// commit writes synchronously, so the flag is stored before the next tap.
			edit.commit();

		} else {
			Intent i = new Intent(this, DisclaimerActivity.class);
			i.putExtra("FROM", "fromnot");

			// Started for a result under request code 110.
			startActivityForResult(i, 110);
		}
		break;
	default:
		break;
	}
}
public void rateApp() {
	// The market URI with this package name opens its store page; if no app handles it, a toast is
	// shown.
	String appurl = "market://details?id=";
	appurl = appurl + getPackageName();
	try {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(appurl)));
	} catch (android.content.ActivityNotFoundException anfe) {
		Toast.makeText(StartActivity.this,
				"You don't have Google Play installed",
				Toast.LENGTH_LONG).show();
	}
}
public boolean isNetworkConnected() {
	final ConnectivityManager connectivityManager = ((ConnectivityManager)
			getSystemService(Context.CONNECTIVITY_SERVICE));
	NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	// A network that is still connecting counts as connected.
	return activeNetworkInfo != null &&
			activeNetworkInfo.isConnectedOrConnecting();
}
public void openMoreApps() {
	try {
		Intent intent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse(AppLinks.storeUrl));
		startActivity(intent);
	} catch (android.content.ActivityNotFoundException anfe) {

		Toast.makeText(StartActivity.this,
				"You don't have Google Play installed",
				Toast.LENGTH_LONG).show();
	}
}

public void shareApp() {
	
	 Intent i = new Intent(Intent.ACTION_SEND);
     i.setType("image/*");

     i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zenlavex.videocall.videodownloader&hl=en");
     // The banner image goes into the media store once per run and its Uri is attached to each
     // share; when the insert fails, only the text is shared.
     if (shareImage == null) shareImage = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner), null,null);
     if (shareImage != null) i.putExtra(Intent.EXTRA_STREAM, Uri.parse(shareImage));

     startActivity(Intent.createChooser(i, "Share Image using"));
}
}

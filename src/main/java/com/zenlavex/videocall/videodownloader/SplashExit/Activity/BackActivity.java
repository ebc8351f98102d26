/*
 * Decides on each start whether to show the cached exit app list or fetch it again, then lets the
 * user open a listed app's link or leave through a confirm dialog. onCreate calls
 * decideExitContent, which compares the time saved by saveExitTime with now. showAppList parses
 * the cached JSON into the three static lists and binds them to the grid. fetchExitData requests
 * fresh JSON on a new thread and, on success, caches it, stamps the time and runs
 * decideExitContent again, so isRespArrived is the shared state that ends that cycle.
 */
package com.zenlavex.videocall.videodownloader.SplashExit.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import adapter.AppListAdapter;

import api.ExitApi;

import com.zenlavex.videocall.videodownloader.R;

import preferences.PrefsManager;

import url.UrlBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exit screen that shows a grid of apps from the JSON cached under "exit_json". The list is
 * fetched again when the last fetch is at least 6 hours old and a network is available, or when
 * the cache is missing, has no apps or fails to parse.
 */
public class BackActivity extends Activity {

	public GridView appListView;
	public PrefsManager prefs;
	/**
	 * Whole hours since the last fetch, set by decideExitContent; 0 when no time is stored or it
	 * fails to parse.
	 */
	public int hours;

	/**
	 * Filled by showAppList in matching order, so index i of icons, appname and applink describes
	 * the same app; being static, they outlive this activity instance.
	 */
	public static ArrayList<String> icons = new ArrayList<String>();
	public static ArrayList<String> appname = new ArrayList<String>();
	public static ArrayList<String> applink = new ArrayList<String>();
	

	public Uri uri;
	/**
	 * Set after any successful fetch. It stops showAppList from fetching again when the fresh
	 * response has an empty "data" array or fails to parse, which would otherwise loop.
	 */
	public boolean isRespArrived = false;
	
	@TargetApi(16)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_back);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		prefs = PrefsManager.getInstance(this);
		
		appListView = (GridView) findViewById(R.id.gvAppList);
		
		// Must run after prefs and appListView are set, since it reads prefs and may reach
		// showAppList, which uses the grid.
		decideExitContent();
	}
	public final void fetchExitData() {
		// The request runs off the UI thread; onFailure does nothing, so the screen keeps whatever
		// the cache already showed.
		new Thread(new Runnable() {
			
			@Override
			public void run() {

				String endUrl = "";

				String url = UrlBuilder.create("exit_3/", 187);

				ExitApi.request(endUrl, url, false, new ExitApi.ExitCallback() {
					
					@Override
					public void onSuccess(int success, String response) {
						isRespArrived = true;
						System.out.println("Response-"+response);
						System.out.println("Code-"+success);
						// The response is cached and the time stamped before deciding again, so
						// decideExitContent sees an age of 0 hours and goes to showAppList instead
						// of fetching once more.
						prefs.put("exit_json", response);
						saveExitTime();
						decideExitContent();
					}
					
					@Override
					public void onFailure(int errorCode, String errorMessage) {
						
					}
				});
			}
		}).start();
	}
	public  boolean isNetworkAvailable() {
	    final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
	    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
	   
	   	// A network that is still connecting counts as available; no active network gives false.
	   	return info != null && info.isConnectedOrConnecting();
	}
	
	
	
	public void decideExitContent(){

		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String currentDate = sdf.format(cal.getTime());  

		String oldDate = prefs.get("time_of_get_app_EXIT");

		// With no stored time the parse throws, hours becomes 0 and the cache branch is taken;
		// showAppList then fetches if the cache is empty.
		try {
			Date then = sdf.parse(oldDate);
			Date now = sdf.parse(currentDate);

			long difference = now.getTime() - then.getTime();

			// Integer division drops the remainder: two stamps 7 h 40 min apart give 7.
			hours = (int) ((difference) / (1000 * 60 * 60));   

		} catch (Exception e) {
			e.printStackTrace();
			hours = 0;
		}
		
		
		// The cache is used when the last fetch is 0 to 5 whole hours old, or whenever offline; 6
		// or more hours, or a negative age from a clock set back, fetches when online.
		if(hours < 6 && hours >= 0 || !isNetworkAvailable()){
			showAppList();
		}else{
			fetchExitData();
			
		}
		
	}
	
	/**
	 * Uses the same pattern that decideExitContent parses, so the two formats must stay identical.
	 */
	public void saveExitTime(){
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String currentDate = sdf.format(cal.getTime());  
		prefs.put("time_of_get_app_EXIT", currentDate);
	}
	
	// shows the stored app list, fetching it when missing
	public final void showAppList() {
		String str = prefs.get("exit_json");
		if(!TextUtils.isEmpty(str)){
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(str );
				JSONArray jsonArray;
				
				// getJSONArray throws when "data" is missing or not an array, which lands in the
				// catch below.
				jsonArray =  jsonObject.getJSONArray("data");
				
				if(jsonArray.length()>0){
					// Cleared first because the lists are static and this method can run more than
					// once per activity.
					icons.clear();
					appname.clear();
					applink.clear();
					JSONObject appObject;
					String appName;
					String appLink;
					String iconName;
					for (int i=0;i<jsonArray.length();i++){
						appObject = jsonArray.getJSONObject(i);
						appName =  appObject.getString("application_name");
						appLink = appObject.getString("application_link");
						iconName = appObject.getString("icon");
						System.out.println("photo_name -"+appName);
						System.out.println("photo_link -"+appLink);
						System.out.println("photo_icon -"+iconName);
						// Each icon entry from the JSON is appended to a fixed image path to form
						// its URL.
						icons.add("http://apps.example/ws/images/"+iconName);
						appname.add(appName);
						applink.add(appLink);
					}
					final AppListAdapter adapter = new AppListAdapter(
							BackActivity.this, applink, icons,
							appname);
					// The adapter is set on the UI thread whichever thread runs this method, since
					// it can also be reached from the fetch callback.
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							appListView.setAdapter(adapter);

							
						}
					});
				}else{
					if(!isRespArrived)
					fetchExitData();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if(!isRespArrived)
				fetchExitData();
			}
			
		}else{
			// With no cache at all, the fetch happens without the isRespArrived check.
			fetchExitData();
		}
		// Registered on each call; a later call replaces the previous listener.
		appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Wraps a position past the end of the list back into range: with 4 links,
				// position 9 gives 9 / 4 = 2 and 9 - 8 = 1.
				if (position / applink.size() >= 1) {
					position -= applink.size() * (position / applink.size());
					uri = Uri.parse(applink.get(position));
				}
				uri = Uri.parse(applink.get(position));
				try {
					// When no app can open the link, the ActivityNotFoundException is caught and a
					// toast is shown.
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (android.content.ActivityNotFoundException anfe) {
					Toast.makeText(BackActivity.this,
							"You don't have Google Play installed",
							Toast.LENGTH_LONG).show();
				}

			}
		});
	}


	@Override
	public void onBackPressed() {
		// Back opens a confirm dialog instead of closing; tapping outside the dialog cancels it.
		final Dialog dialog1 = new Dialog(BackActivity.this,
				R.style.MyDialog);
		dialog1.setCanceledOnTouchOutside(true);
		dialog1.setContentView(R.layout.backdlg);

		WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
		lp.windowAnimations = R.style.DialogAnimation;

		final ImageView no = (ImageView) dialog1.findViewById(R.id.btn_no);
		ImageView yes = (ImageView) dialog1.findViewById(R.id.btn_yes);

		// "No" returns to StartActivity and "yes" opens ThankYouActivity; both finish this
		// activity.
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.cancel();
				Intent i1 = new Intent(BackActivity.this,
						StartActivity.class);
				startActivity(i1);
				finish();
			}
		});

		yes.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {

				dialog1.dismiss();
				Intent i = new Intent(BackActivity.this,
						ThankYouActivity.class);
				startActivity(i);
				finish();
			}
		});
		dialog1.show();
	}
}

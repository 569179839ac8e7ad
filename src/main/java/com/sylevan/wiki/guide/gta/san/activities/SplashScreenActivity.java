/*
 * Shows a splash layout and builds the shared static objects the rest of the app reads: Tools,
 * ADSNetwork, SetContentView, and the current context and activity. After 2000 ms it opens
 * MainActivity and finishes itself. The static ads method is the entry point used by menu clicks
 * and intro buttons. When is() returns true, ads alternates on each call between showing an
 * interstitial and calling setContent, tracked by the on flag; otherwise it shows an interstitial
 * every time.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.android.molley.SetContentView;
import com.jalririx.guideforgta.R;
import com.sylevan.wiki.guide.gta.san.tools.ADSNetwork;
import com.sylevan.wiki.guide.gta.san.tools.Tools;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends Activity {
	private Timer waitTimer;
	/**
	 * Toggled by ads(): false means the next call in the is() branch calls setContent, and true
	 * means it shows an interstitial.
	 */
	public static boolean on = false;
	public static Tools tools;
	public static ADSNetwork adsNetwork;
	public static Activity activity;
	public static Context context;
	public static String ADMOB_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String ADMOB_INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	public static SetContentView setContentView;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		context = SplashScreenActivity.this;
		activity = SplashScreenActivity.this;
		setContentView = new SetContentView(context, activity); 
		setContentView.setId(ADMOB_INTERSTITIAL_ID);
		tools = new Tools(SplashScreenActivity.this);
		adsNetwork = new ADSNetwork(SplashScreenActivity.this);
		waitTimer = new Timer();
		// The timer fires on a background thread, so the start of the activity is posted to the UI
		// thread.
		waitTimer.schedule(new TimerTask() {
			public void run() {
				SplashScreenActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						startMainActivity();
					}
				});
			}
		}, 2000L);
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash early cancels the pending start, and the timer's thread ends either way.
		waitTimer.cancel();
		super.onDestroy();
	}

	private void startMainActivity() {
		Intent openStartingPoint = new Intent(SplashScreenActivity.this, MainActivity.class);
		openStartingPoint.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(openStartingPoint);
		finish();
	}
	
	/**
	 * Always returns false, so the return value carries no result of the call.
	 */
	public static boolean setContent() {
		if(setContentView != null){
			setContentView.SetContent(context,activity);
		}
		return false;
	}
	
	public static boolean is() {
		// Throws if neither onCreate nor a main screen restored without the splash has assigned
		// setContentView.
		return setContentView.is();
	}
	
	/**
	 * For example, when is() is true and on starts false, the first call sets on and calls
	 * setContent, the second clears on and shows an interstitial, and the third calls setContent
	 * again.
	 */
	public static void ads(){
		if(is()){
			if(on){
				on = false;
				adsNetwork.showFullInterstitial();
			} else {
				on = true;
				setContent();
			}
		} else {
			adsNetwork.showFullInterstitial();
		}
	}
}

/*
 * Wraps AdMob ads for one Context. The constructor starts loading an interstitial, and its
 * listener requests a new one whenever an ad closes or fails to load, so showFullInterstitial can
 * show whatever is ready. smartBanner builds a separate banner on each call.
 */
package com.sylevan.wiki.guide.gta.san.tools;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sylevan.wiki.guide.gta.san.activities.SplashScreenActivity;

public class ADSNetwork {

	// Admob
	private InterstitialAd interstitialAd;
	private Context context;

	public ADSNetwork(Context context) {
		this.context = context;
		// Any exception while setting up the interstitial is swallowed, so construction itself
		// never fails.
		try {
			loadInterstitial();
		} catch (Exception e) {
		}

	}

	private void loadInterstitial() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(SplashScreenActivity.ADMOB_INTERSTITIAL_ID);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Requesting the next ad as soon as one closes keeps one ready for the following
				// showFullInterstitial call.
				interstitialAd.loadAd(new AdRequest.Builder().build());

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());

			}
		});
	}

	public void showFullInterstitial() {
		// Nothing is shown, and no error is raised, when no ad has finished loading yet.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Each call creates a new AdView with its own request, wrapped in a fresh LinearLayout for the
	 * caller to attach.
	 */
	public LinearLayout smartBanner() {
		LinearLayout bannerLayout = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdUnitId(SplashScreenActivity.ADMOB_BANNER_ID);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(adRequest);
		bannerLayout.addView(adView);
		return bannerLayout;
	}

}

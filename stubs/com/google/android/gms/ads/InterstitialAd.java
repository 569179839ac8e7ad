/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): loading marks the ad
 * loaded at once, and showing it only logs, then closes it as a user would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("InterstitialAd", "shown " + adUnitId);
		loaded = false;
		if (listener != null) {
			// The SDK calls this only after the user dismisses the ad.
			listener.onAdClosed();
		}
	}
}

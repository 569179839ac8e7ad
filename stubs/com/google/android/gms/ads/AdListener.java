/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the listener that
 * InterstitialAd calls back.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}

/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the smart banner
 * size, as wide as the screen and 50dp high.
 */
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Fixed at 50dp here; the SDK's smart banner is 32, 50 or 90dp, by screen height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}

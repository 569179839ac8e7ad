/*
 * Stand-in for the ad-content module com.android.molley (an ad service, not rebuilt here): it
 * keeps the id it is given and only logs when asked to show its content.
 */
package com.android.molley;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class SetContentView {
	private String id;

	public SetContentView(Context context, Activity activity) {
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean is() {
		return id != null;
	}

	public void SetContent(Context context, Activity activity) {
		Log.i("SetContentView", "showed content for " + id);
	}
}

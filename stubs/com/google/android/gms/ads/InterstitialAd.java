/* AdMob stand-in: a full-screen ad; show() reports it closed at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		request.load(listener);
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
	}
}

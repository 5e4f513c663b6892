/* Facebook Audience Network stand-in: a native ad with placeholder texts; a load answers at once on the main looper, offline. */
package com.facebook.ads;

import android.view.View;

public class NativeAd implements Ad {
	/** Set by tests only: the next load fails. */
	public static boolean failNext;

	private AdListener listener;
	private View view;

	public NativeAd(android.content.Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		final boolean fail = failNext;
		failNext = false;
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
			if (fail) {
				listener.onError(this, new AdError());
			} else {
				listener.onAdLoaded(this);
			}
		});
	}

	public String getAdTitle() {
		return "Sample ad";
	}

	public String getAdBody() {
		return "A placeholder advertisement.";
	}

	public String getAdCallToAction() {
		return "Learn more";
	}

	public void registerViewForInteraction(View view) {
		this.view = view;
		view.setOnClickListener(v -> { });
	}

	public void unregisterView() {
		if (view != null) {
			view.setOnClickListener(null);
			view = null;
		}
	}
}

/* AdMob stand-in: a request; every load answers at once on the main looper, offline. */
package com.google.android.gms.ads;

public final class AdRequest {
	/** Set by tests only: the next load fails. */
	public static boolean failNext;

	void load(final AdListener listener) {
		final boolean fail = failNext;
		failNext = false;
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
			if (fail) {
				listener.onAdFailedToLoad(3);
			} else {
				listener.onAdLoaded();
			}
		});
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

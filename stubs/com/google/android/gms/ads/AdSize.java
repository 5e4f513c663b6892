/* AdMob stand-in: banner sizes. */
package com.google.android.gms.ads;

/**
 * Unlike AdMob's AdSize, holds no width.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}

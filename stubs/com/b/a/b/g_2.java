/* Stand-in: shrunk name of UIL's ImageLoaderConfiguration: builds the real one from i's fields. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class g_2 {
	final ImageLoaderConfiguration a;

	public g_2(i b, byte unused) {
		ImageLoaderConfiguration.Builder r = new ImageLoaderConfiguration.Builder(b.b)
				.taskExecutor(b.c).taskExecutorForCachedImages(b.d).memoryCache(b.o).diskCache(b.p)
				.imageDownloader(b.r).imageDecoder(b.s).defaultDisplayImageOptions(b.t);
		if (b.u) {
			r.writeDebugLogs();
		}
		a = r.build();
	}
}

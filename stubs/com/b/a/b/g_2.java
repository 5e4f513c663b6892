/* Stand-in: builds UIL's ImageLoaderConfiguration (its constructor is private) from i's fields. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class g_2 {
	public final ImageLoaderConfiguration configuration;

	public g_2(i fields) {
		configuration = new ImageLoaderConfiguration.Builder(fields.context)
				.taskExecutor(fields.taskExecutor).taskExecutorForCachedImages(fields.taskExecutorForCachedImages)
				.memoryCache(fields.memoryCache).diskCache(fields.diskCache).imageDownloader(fields.downloader)
				.imageDecoder(fields.decoder).defaultDisplayImageOptions(fields.defaultDisplayImageOptions).build();
	}
}

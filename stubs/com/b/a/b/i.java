/* Stand-in: UIL's ImageLoaderConfiguration.Builder with its fields open, as the app fills them in itself; g_2 hands them on. */
package com.b.a.b;

import android.content.Context;

public class i {
	public Context context;
	public java.util.concurrent.Executor taskExecutor, taskExecutorForCachedImages, fixedThreadPool;
	public boolean customExecutor, customExecutorForCachedImages;
	public int threadPoolSize = 3, threadPriority = 3;
	public boolean denyCacheImageMultipleSizesInMemory;
	public com.nostra13.universalimageloader.core.assist.QueueProcessingType tasksProcessingType = com.nostra13.universalimageloader.core.assist.QueueProcessingType.FIFO;
	public int memoryCacheSize;
	public long diskCacheSize;
	public int diskCacheFileCount;
	public com.nostra13.universalimageloader.cache.memory.MemoryCache memoryCache;
	public com.nostra13.universalimageloader.cache.disc.DiskCache diskCache;
	public com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator diskCacheFileNameGenerator;
	public com.nostra13.universalimageloader.core.download.ImageDownloader downloader;
	public com.nostra13.universalimageloader.core.decode.ImageDecoder decoder;
	public com.nostra13.universalimageloader.core.DisplayImageOptions defaultDisplayImageOptions;
	public boolean writeLogs;

	public i(Context context) {
		this.context = context.getApplicationContext();
	}
}

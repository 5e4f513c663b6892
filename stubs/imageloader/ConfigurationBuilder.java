/* Stand-in: UIL's ImageLoaderConfiguration.Builder with its fields open, as the app fills them in itself; build() hands them on. */
package imageloader;

import android.content.Context;

public class ConfigurationBuilder {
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

	public ConfigurationBuilder(Context c) {
		context = c.getApplicationContext();
	}

	/**
	 * Only seven fields reach UIL's Builder; pool size, priority, queue type, cache limits,
	 * file-name generator, deny flag and writeLogs are dropped, though UIL's Builder would apply
	 * them.
	 */
	public com.nostra13.universalimageloader.core.ImageLoaderConfiguration build() {
		return new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
				.taskExecutor(taskExecutor).taskExecutorForCachedImages(taskExecutorForCachedImages).memoryCache(memoryCache)
				.diskCache(diskCache).imageDownloader(downloader).imageDecoder(decoder).defaultDisplayImageOptions(defaultDisplayImageOptions).build();
	}
}

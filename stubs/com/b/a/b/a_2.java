/* Stand-in: shrunk name of UIL's DefaultConfigurationFactory. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;

public class a_2 {
	public static java.util.concurrent.Executor a(int poolSize, int priority, int order) {
		return DefaultConfigurationFactory.createExecutor(poolSize, priority, com.nostra13.universalimageloader.core.assist.QueueProcessingType.values()[order]);
	}

	public static com.nostra13.universalimageloader.cache.disc.DiskCache a(android.content.Context context, com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator names, long size, int count) {
		return DefaultConfigurationFactory.createDiskCache(context, names, size, count);
	}
}

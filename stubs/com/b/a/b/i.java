/* Stand-in: shrunk name of UIL's ImageLoaderConfiguration.Builder: its fields, which g_2 hands on. */
package com.b.a.b;

import android.content.Context;

public class i {
	public Context b;
	public java.util.concurrent.Executor c, d, e;
	public boolean f, g;
	public int h_2 = 3, i = 3;
	public boolean j;
	public int k; // FIFO
	public int l;
	public long m;
	public int n;
	public com.nostra13.universalimageloader.cache.memory.MemoryCache o;
	public com.nostra13.universalimageloader.cache.disc.DiskCache p;
	public com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator q;
	public com.nostra13.universalimageloader.core.download.ImageDownloader r;
	public com.nostra13.universalimageloader.core.decode.ImageDecoder s;
	public com.nostra13.universalimageloader.core.DisplayImageOptions t;
	public boolean u;

	public i(Context context) {
		b = context.getApplicationContext();
	}
}

/* Stand-in: shrunk name of UIL's ImageLoaderConfiguration.Builder: its fields, which g_2 hands on. */
package com.b.a.b;

import android.content.Context;

import java.util.concurrent.Executor;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class i {
    public Context b;
    public Executor c, d, e;
    public boolean f, g;
    public int h_2 = 3, i = 3;
    public boolean j;
    public int k; // FIFO
    public int l;
    public long m;
    public int n;
    public MemoryCache o;
    public DiskCache p;
    public FileNameGenerator q;
    public ImageDownloader r;
    public ImageDecoder s;
    public DisplayImageOptions t;
    public boolean u;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}

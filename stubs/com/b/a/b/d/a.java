/* Stand-in: shrunk name of UIL's BaseImageDownloader. */
package com.b.a.b.d;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a extends BaseImageDownloader {
	public a(android.content.Context context) {
		super(context);
	}
}

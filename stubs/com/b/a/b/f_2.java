/* Stand-in: shrunk name of UIL's ImageLoader: the real loader. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 extends ImageLoader {
	private static final f_2 x = new f_2();

	public static f_2 a() {
		return x;
	}

	public void a(g_2 config) {
		init(config.a);
	}
}

/* Stand-in: shrunk name of UIL's L (log). */
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public class e {
	public static void c(String message) {
		L.w(message);
	}
}

/* Stand-in: shrunk name of UIL's DisplayImageOptions.Builder. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 extends DisplayImageOptions.Builder {
	public DisplayImageOptions a() {
		return build();
	}
}

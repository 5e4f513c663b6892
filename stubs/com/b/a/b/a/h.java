/* Stand-in: shrunk name of UIL's QueueProcessingType, as its ordinals. */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class h {
	public static final int b = QueueProcessingType.LIFO.ordinal();
}

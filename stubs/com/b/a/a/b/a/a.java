/* Stand-in: shrunk name of UIL's FuzzyKeyMemoryCache. */
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

public class a extends FuzzyKeyMemoryCache {
	public a(com.nostra13.universalimageloader.cache.memory.MemoryCache cache, java.util.Comparator<String> keyComparator) {
		super(cache, keyComparator);
	}
}

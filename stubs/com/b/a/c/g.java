/* Stand-in: shrunk name of UIL's fuzzy key comparator (MemoryCacheUtils.createFuzzyKeyComparator()). */
package com.b.a.c;

import java.util.Comparator;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class g implements Comparator<String> {
	private final Comparator<String> a = MemoryCacheUtils.createFuzzyKeyComparator();

	@Override
	public int compare(String l, String r) {
		return a.compare(l, r);
	}
}

/* Stand-in: shrunk name of Universal Image Loader's HashCodeFileNameGenerator. */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class b extends HashCodeFileNameGenerator {
}

/* Stand-in: shrunk name of UIL's HashCodeFileNameGenerator. */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class b extends HashCodeFileNameGenerator {
}

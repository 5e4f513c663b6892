/* Ad service stand-in (Facebook Audience Network is not rebuilt here): an ad. */
package com.facebook.ads;

public interface Ad {
}

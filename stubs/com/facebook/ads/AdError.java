/* Ad service stand-in (Facebook Audience Network is not rebuilt here): a load error. */
package com.facebook.ads;

public class AdError {
}

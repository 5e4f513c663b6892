/* Ad service stand-in (Facebook Audience Network is not rebuilt here): the load callbacks. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}

// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served by the registry): only the members the app calls; ads load nothing and report no fill.
package com.google.ads.mediation.admob;

/** Only its class is used, as the key of the request's network extras. */
public final class AdMobAdapter {
}

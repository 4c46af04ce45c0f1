// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served by the registry): only the members the app calls; ads load nothing and report no fill.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

final class NoFill {
    private NoFill() {}

    static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}

/*
 * Subclass of RewardedAdCallback that overrides nothing and holds no state.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class GoogleRewardedLegacyLoaderImpl$2 extends RewardedAdCallback {
    public GoogleRewardedLegacyLoaderImpl$2() {
    }
}

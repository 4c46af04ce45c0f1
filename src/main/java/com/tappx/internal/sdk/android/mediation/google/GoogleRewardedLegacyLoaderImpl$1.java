/*
 * Subclass of RewardedAdLoadCallback that overrides nothing and holds no state.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class GoogleRewardedLegacyLoaderImpl$1 extends RewardedAdLoadCallback {
    public GoogleRewardedLegacyLoaderImpl$1() {
    }
}

/*
 * Adapts a Tappx interstitial to Google Mobile Ads mediation. loadInterstitial checks the
 * "parameter" server value, turns it into a Tappx key through t_2 with a fresh AdRequest, replaces
 * any earlier interstitial, and starts a load with a Listener bound to the load callback. The
 * Listener reports success or a mapped AdError. Once loaded, it relays shown, dismissed and
 * clicked events through the callback returned by onSuccess. showAd must follow a load, since it
 * reads the interstitial created there.
 */
package com.tappx.sdk.adapters;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.tappx.a.t_2;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;

import java.util.Locale;

public class AdmobInterstitialRenderer implements MediationInterstitialAd {

    private final static String DOMAIN = "com.tappx.mediation.google";
    private final static String SERVER_PARAMETER = "parameter";
    
    /**
     * Codes used in every AdError under DOMAIN: 1 for a missing or rejected key, 2 for no fill, 3
     * for network, 4 for any other Tappx error.
     */
    private final static int ERROR_CODE_INVALID_SERVER_PARAMETER = 1;
    private final static int ERROR_CODE_NO_FILL = 2;
    private final static int ERROR_CODE_NETWORK_ERROR = 3;
    private final static int ERROR_UNDEFINED = 4;
    @SuppressWarnings("unused")
    private final static int ERROR_PLAYBACK_ERROR = 5;
    

    /**
     * Holds at most one interstitial. It is replaced on each load with a usable key and destroyed
     * by finalize.
     */
    private TappxInterstitial interstitial;


    public void loadInterstitial(MediationInterstitialAdConfiguration config, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback) {
        // getString yields null for an absent key, so null and empty both fail here with code 1
        // before any request exists.
        String serverParameter = config.getServerParameters().getString(SERVER_PARAMETER);
        if (serverParameter == null || serverParameter.isEmpty()) {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            loadCallback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Invalid server parameter", DOMAIN));
            return;
        }

        AdRequest adRequest = new AdRequest();
        // The AdRequest handed to t_2 is the same one later passed to loadAd. A null or empty key
        // fails with code 1 and the message "Missing App key".
        String tappxKey = new t_2().a(serverParameter, adRequest);
        if (tappxKey != null && !tappxKey.isEmpty()) {
            // Destroys any interstitial from an earlier load before the new one is created, so
            // only one is ever held.
            checkDestroyCurrentAd();

            this.interstitial = new TappxInterstitial(config.getContext(), tappxKey);
            this.interstitial.setListener(new Listener(loadCallback));
            this.interstitial.loadAd(adRequest);
            Log.v("Tappx", "Loading " + this.getClass().getSimpleName());
        } else {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            loadCallback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Missing App key", DOMAIN));
        }
    }

    @Override
    public void showAd(@NonNull Context context) {
        // Shows only when Tappx reports the ad ready. Otherwise the call returns without showing
        // anything and fires no callback.
        if (this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }

    private void checkDestroyCurrentAd() {
        if (this.interstitial != null) {
            this.interstitial.destroy();
        }
        this.interstitial = null;
    }

    @NonNull
    private com.google.android.gms.ads.AdError getError(TappxAdError tappxAdError) {
        // Example: NETWORK_ERROR gives code 3 "Network error". Any constant other than NO_FILL or
        // NETWORK_ERROR gives code 4 with its name lowercased under Locale.US.
        switch (tappxAdError) {
            case NO_FILL:
                return new com.google.android.gms.ads.AdError(ERROR_CODE_NO_FILL, "No Fill", DOMAIN);
            case NETWORK_ERROR:
                return new com.google.android.gms.ads.AdError(ERROR_CODE_NETWORK_ERROR, "Network error", DOMAIN);
            default:
                return new AdError(ERROR_UNDEFINED, tappxAdError.toString().toLowerCase(Locale.US), DOMAIN);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Runs when the garbage collector finalizes this object, whose timing is not guaranteed,
        // so the interstitial may be destroyed long after its last use.
        super.finalize();

        this.checkDestroyCurrentAd();
    }

    public final class Listener implements TappxInterstitialListener {

        public final MediationAdLoadCallback loadCallback;
        /**
         * Null until onInterstitialLoaded runs. Each handler checks it, so events before a
         * successful load are dropped.
         */
        public MediationInterstitialAdCallback adCallback;

        public Listener(MediationAdLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public final void onInterstitialLoaded(TappxInterstitial mTappxInterstitial) {
            // Only stores the callback. Impression and opening are reported later, when Tappx says
            // the ad was shown.
            this.adCallback = (MediationInterstitialAdCallback) this.loadCallback.onSuccess(AdmobInterstitialRenderer.this);
        }

        @Override
        public final void onInterstitialLoadFailed(TappxInterstitial mTappxInterstitial, TappxAdError error) {
            AdError adMobError = getError(error);
            loadCallback.onFailure(adMobError);
        }

        @Override
        public final void onInterstitialShown(TappxInterstitial mTappxInterstitial) {
            // The impression is reported before onAdOpened. Both calls are skipped when no
            // successful load has set adCallback.
            if (adCallback != null) {
                adCallback.reportAdImpression();
            }
            if (adCallback != null) {
                adCallback.onAdOpened();
            }
        }

        @Override
        public final void onInterstitialDismissed(TappxInterstitial mTappxInterstitial) {
            // Closing is reported only when a successful load has set adCallback.
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
        }

        @Override
        public final void onInterstitialClicked(TappxInterstitial mTappxInterstitial) {
            // Click reports are dropped if no successful load has set adCallback.
            if (adCallback != null) {
                adCallback.reportAdClicked();
            }
        }

    }
}

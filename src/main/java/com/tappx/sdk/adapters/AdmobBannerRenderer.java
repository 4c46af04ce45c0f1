/*
 * Adapts a Tappx banner to Google Mobile Ads mediation. loadBanner checks the "parameter" server
 * value, turns it into a Tappx key through t_2 with a fresh AdRequest, replaces any earlier
 * banner, and starts a load with a Listener that holds the load callback. The Listener reports
 * success, or a mapped AdError, back to that callback. After success it forwards clicks, expansion
 * and collapse through the MediationBannerAdCallback that onSuccess returned. getView returns the
 * banner itself as the ad view.
 */
package com.tappx.sdk.adapters;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.tappx.a.t_2;
import com.tappx.a.u_2;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.sdk.android.TappxBannerListener;

import java.util.Locale;

public class AdmobBannerRenderer implements MediationBannerAd {

    private final static String DOMAIN = "com.tappx.mediation.google";
    private final static String SERVER_PARAMETER = "parameter";
    
    /**
     * Codes sent in every AdError under DOMAIN: 1 for a missing or rejected key, 2 for no fill, 3
     * for a network error, 4 for any other Tappx error.
     */
    private final static int ERROR_CODE_INVALID_SERVER_PARAMETER = 1;
    private final static int ERROR_CODE_NO_FILL = 2;
    private final static int ERROR_CODE_NETWORK_ERROR = 3;
    private final static int ERROR_UNDEFINED = 4;
    @SuppressWarnings("unused")
    private final static int ERROR_PLAYBACK_ERROR = 5;

    /**
     * Holds at most one banner. Each load that gets a usable key destroys the previous one and
     * replaces it.
     */
    private TappxBanner banner;

    public void loadBanner(MediationBannerAdConfiguration config, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback) {
        // An absent key makes getString return null, so a null and an empty value both fail here
        // with code 1, before any request is built.
        String serverParameter = config.getServerParameters().getString(SERVER_PARAMETER);
        if (serverParameter == null || serverParameter.isEmpty()) {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            loadCallback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Invalid server parameter", DOMAIN));
            return;
        }

        AdRequest adRequest = new AdRequest();
        // The same AdRequest instance given to t_2 is the one passed to loadAd below. A null or
        // empty key also fails with code 1, but with the message "Missing App key".
        String tappxKey = new t_2().a(serverParameter, adRequest);
        if (tappxKey != null && !tappxKey.isEmpty()) {
            // Destroying first means a second load does not keep the earlier banner alive
            // alongside the new one.
            checkDestroyCurrentAd();

            this.banner = new TappxBanner(config.getContext(), tappxKey);
            // The configuration's requested AdSize is passed through u_2, and the result becomes
            // the banner size.
            this.banner.setAdSize(new u_2().a(config.getAdSize()));
            this.banner.setListener(new Listener(loadCallback));
            this.banner.loadAd(adRequest);
            Log.v("Tappx", "Loading " + this.getClass().getSimpleName());
        } else {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            loadCallback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Missing App key", DOMAIN));
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this.banner;
    }

    private void checkDestroyCurrentAd() {
        if (this.banner != null) {
            this.banner.destroy();
        }
        this.banner = null;
    }

    @NonNull
    private com.google.android.gms.ads.AdError getError(TappxAdError tappxAdError) {
        // Example: NO_FILL gives code 2 "No Fill". A constant other than NO_FILL or NETWORK_ERROR,
        // say one named SOME_ERROR, gives code 4 with message "some_error". Locale.US keeps that
        // lowercasing the same on every device locale.
        switch (tappxAdError) {
            case NO_FILL:
                return new com.google.android.gms.ads.AdError(ERROR_CODE_NO_FILL, "No Fill", DOMAIN);
            case NETWORK_ERROR:
                return new com.google.android.gms.ads.AdError(ERROR_CODE_NETWORK_ERROR, "Network error", DOMAIN);
            default:
                return new AdError(ERROR_UNDEFINED, tappxAdError.toString().toLowerCase(Locale.US), DOMAIN);
        }
    }

    public final class Listener implements TappxBannerListener {

        /**
         * Raw type, so the onSuccess result has to be cast to the banner callback type below.
         */
        public final MediationAdLoadCallback loadCallback;
        /**
         * Stays null until onBannerLoaded runs, so click and expand events that arrive before a
         * successful load are dropped.
         */
        public MediationBannerAdCallback adCallback;

        public Listener(MediationAdLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public final void onBannerLoaded(TappxBanner mTappxBanner) {
            // onSuccess returns the callback used for every later event. The impression is
            // reported at load time, right after it is obtained.
            this.adCallback = (MediationBannerAdCallback) loadCallback.onSuccess(AdmobBannerRenderer.this);
            this.adCallback.reportAdImpression();
        }

        @Override
        public final void onBannerLoadFailed(TappxBanner mTappxBanner, TappxAdError error) {
            AdError adMobError = getError(error);
            loadCallback.onFailure(adMobError);
        }

        @Override
        public final void onBannerClicked(TappxBanner mTappxBanner) {
            if (adCallback != null) {
                adCallback.reportAdClicked();
            }
        }

        @Override
        public final void onBannerExpanded(TappxBanner mTappxBanner) {
            // An expansion is reported as an opened ad.
            if (adCallback != null) {
                adCallback.onAdOpened();
            }
        }

        @Override
        public final void onBannerCollapsed(TappxBanner mTappxBanner) {
            adCallback.onAdClosed();
        }
    }
}

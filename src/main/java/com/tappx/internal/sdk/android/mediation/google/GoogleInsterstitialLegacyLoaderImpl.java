/*
 * Adapts the older Google Mobile Ads interstitial API to the GoogleInterstitialLoader callback
 * interface. In that API an InterstitialAd instance loads itself and reports through an
 * AdListener. load builds the ad, attaches a listener that forwards each ad event to the stored
 * Listener, and starts the request. show displays the ad only once the SDK reports it loaded, and
 * destroy detaches the listener. hasValidDependencies probes by reflection for the older
 * loadAd(AdRequest) method, so callers can choose this path at runtime.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Method;

public class GoogleInsterstitialLegacyLoaderImpl implements GoogleInterstitialLoader {

    private static final boolean VERBOSE_MODE = false;

    private Listener mListener;
    private InterstitialAd googleInterstitialAd;

    /**
     * Returns true when getMethod finds loadAd(AdRequest) on the legacy class. A missing class or
     * method throws, is caught as Throwable, and leaves the result false.
     */
    public static boolean hasValidDependencies() {
        boolean result = false;
        try {
            Method loadAd = InterstitialAd.class.getMethod("loadAd", AdRequest.class);
            if (loadAd != null) {
                result = true;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    @Override
    public void destroy() {
        // Clearing the listener first means any event the SDK still delivers is dropped by the
        // null checks in the anonymous AdListener.
        mListener = null;
        try {
            if (googleInterstitialAd != null) {
                googleInterstitialAd.setAdListener(null);
            }
            googleInterstitialAd = null;
        } catch (Throwable e) {
        }
    }

    @Override
    public void load(Activity activity, String unitId, Listener listener) {
        // The listener is stored before the try because the callbacks read this field rather than
        // the parameter. Calling load again replaces both the listener and the ad instance.
        mListener = listener;
        try {
            googleInterstitialAd = new InterstitialAd(activity);
            googleInterstitialAd.setAdUnitId(unitId);
            // Each forwarding method checks mListener because destroy may have cleared it while a
            // request was still in flight.
            googleInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (mListener != null) mListener.onInterstitialClicked(GoogleInsterstitialLegacyLoaderImpl.this);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (mListener != null) mListener.onInterstitialDismissed(GoogleInsterstitialLegacyLoaderImpl.this);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (mListener != null) mListener.onInterstitialFailed(GoogleInsterstitialLegacyLoaderImpl.this);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (mListener != null) mListener.onInterstitialLoaded(GoogleInsterstitialLegacyLoaderImpl.this);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    if (mListener != null) mListener.onInterstitialShown(GoogleInsterstitialLegacyLoaderImpl.this);
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            googleInterstitialAd.loadAd(adRequest);

        } catch (Throwable e) {
            // Any exception thrown while creating, configuring or requesting the ad becomes a
            // single failure callback.
            listener.onInterstitialFailed(GoogleInsterstitialLegacyLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        try {
            // The isLoaded check stops show before onAdLoaded. After destroy, or on an unloaded
            // ad, the call does nothing and sends no event.
            if (this.googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                googleInterstitialAd.show();
            }
        } catch (Throwable e) {
        }
    }
}

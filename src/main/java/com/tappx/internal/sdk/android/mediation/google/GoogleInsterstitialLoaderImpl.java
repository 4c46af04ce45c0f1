/*
 * Adapts the newer Google Mobile Ads interstitial API to the GoogleInterstitialLoader interface.
 * In that API the static InterstitialAd.load hands a ready ad object to a callback. load remembers
 * the activity weakly and keeps the listener, and on success it stores the delivered ad in
 * mInterstitialAd. show then attaches a FullScreenContentCallback and displays that ad in the
 * remembered activity. Both load outcomes and full-screen events go to one Listener: click maps to
 * clicked, dismissal to dismissed, show failure to failed, and impression to shown.
 * hasValidDependencies checks by reflection for the four-argument static load, so callers can pick
 * between this loader and the legacy one.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class GoogleInsterstitialLoaderImpl implements GoogleInterstitialLoader {

    private static final boolean VERBOSE_MODE = false;

    /**
     * A weak reference lets the Activity be collected while this loader is still held. It starts
     * empty, so show before any load finds null and returns quietly.
     */
    private WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    private InterstitialAd mInterstitialAd;
    private Listener mListener;

    /**
     * Returns true only when getMethod finds load(Context, String, AdRequest,
     * InterstitialAdLoadCallback). Any throwable from the lookup leaves it false.
     */
    public static boolean hasValidDependencies() {
        boolean result = false;
        try {
            Method load = InterstitialAd.class.getMethod("load", Context.class, String.class, AdRequest.class, InterstitialAdLoadCallback.class);
            if (load != null) {
                result = true;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    @Override
    public void destroy() {
        // Only references are dropped; the SDK ad object is not notified. Callbacks arriving later
        // find mListener null and forward nothing.
        mInterstitialAd = null;
        mListener = null;
    }

    @Override
    public void load(Activity activity, String unitId, Listener listener) {
        // The activity is kept because the new API needs an Activity at show time, not only at
        // load time.
        this.activityRef = new WeakReference<Activity>(activity);
        this.mListener = listener;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, unitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (mListener != null) mListener.onInterstitialFailed(GoogleInsterstitialLoaderImpl.this);
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // The ad is stored before the listener is notified, so a listener that calls
                    // show from onInterstitialLoaded finds it ready.
                    mInterstitialAd = interstitialAd;
                    if (mListener != null) mListener.onInterstitialLoaded(GoogleInsterstitialLoaderImpl.this);
                }
            });
        } catch (Throwable e) {
            mListener.onInterstitialFailed(GoogleInsterstitialLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        try {
            // If the activity has been collected or no ad was delivered, nothing is shown and no
            // callback fires.
            Activity activity = activityRef.get();
            if (activity != null && this.mInterstitialAd != null) {
                // The content callback is set just before each show, replacing any one set by an
                // earlier call.
                this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (mListener != null) mListener.onInterstitialClicked(GoogleInsterstitialLoaderImpl.this);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        if (mListener != null)
                            mListener.onInterstitialDismissed(GoogleInsterstitialLoaderImpl.this);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        if (mListener != null)
                            mListener.onInterstitialFailed(GoogleInsterstitialLoaderImpl.this);
                    }

                    // Shown is reported on the SDK impression event rather than when the
                    // full-screen content opens.
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (mListener != null)
                            mListener.onInterstitialShown(GoogleInsterstitialLoaderImpl.this);
                    }
                });
                this.mInterstitialAd.show(activity);
            }

        } catch (Throwable e) {
        }
    }
}

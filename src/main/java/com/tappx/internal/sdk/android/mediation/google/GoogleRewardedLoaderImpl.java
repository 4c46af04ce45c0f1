/*
 * Adapts the Google Mobile Ads rewarded API to the GoogleRewardedLoader interface. load keeps the
 * activity weakly and the listener, calls the static RewardedAd.load, and stores the delivered ad.
 * show attaches a FullScreenContentCallback, then plays the ad in the remembered activity with an
 * OnUserEarnedRewardListener. Events reach one Listener: load success or failure, a click,
 * dismissal as closed, a show failure as playback failed, and an earned reward as completed.
 * hasValidDependencies checks by reflection that the four-argument static load exists.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class GoogleRewardedLoaderImpl implements GoogleRewardedLoader {

    private static final boolean VERBOSE_MODE = false;

    /**
     * Starts as an empty weak reference, so show before load sees a null activity and does
     * nothing.
     */
    private WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    private GoogleRewardedLoader.Listener mListener;

    private RewardedAd rewardedAd;

    /**
     * Returns true only when RewardedAd exposes load(Context, String, AdRequest,
     * RewardedAdLoadCallback). Any throwable during the lookup leaves it false.
     */
    public static boolean hasValidDependencies() {
        boolean result = false;
        try {
            Method load = RewardedAd.class.getMethod("load", Context.class, String.class, AdRequest.class, RewardedAdLoadCallback.class);
            if (load != null) {
                result = true;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    @Override
    public void destroy() {
        // Dropping the listener silences all later SDK callbacks through their null checks.
        // Dropping the ad makes a later show a no-op.
        rewardedAd = null;
        mListener = null;
    }

    @Override
    public void load(Activity activity, String unitId, GoogleRewardedLoader.Listener listener) {
        // The activity is needed later by rewardedAd.show, and the weak reference avoids keeping
        // it alive between load and show.
        this.activityRef = new WeakReference<Activity>(activity);
        this.mListener = listener;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, unitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (mListener != null) {
                        mListener.onRewardedLoadFailed(GoogleRewardedLoaderImpl.this);
                    }
                }

                @Override
                public void onAdLoaded(final RewardedAd ad) {
                    super.onAdLoaded(ad);

                    // Stored before notifying, so a listener that calls show from onRewardedLoaded
                    // can play the ad at once.
                    rewardedAd = ad;

                    if (mListener != null) {
                        mListener.onRewardedLoaded(GoogleRewardedLoaderImpl.this);
                    }
                }
            });
        } catch (Throwable e) {
            // Uses the parameter, which here is the same object just assigned to mListener.
            listener.onRewardedLoadFailed(GoogleRewardedLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        // The lookup runs outside the try. Both the activity and the ad must be present, otherwise
        // the call returns without any callback.
        final Activity activity = activityRef.get();
        if (activity != null && this.rewardedAd != null) {
            try {
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (mListener != null) mListener.onRewardedVideoClicked(GoogleRewardedLoaderImpl.this);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        if (mListener != null)
                            mListener.onRewardedVideoClosed(GoogleRewardedLoaderImpl.this);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        if (mListener != null)
                            mListener.onRewardedVideoPlaybackFailed(GoogleRewardedLoaderImpl.this);
                    }

                    // An impression is forwarded as onRewardedLoaded, so the listener receives
                    // that callback once after loading and again when the ad appears.
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (mListener != null)
                            mListener.onRewardedLoaded(GoogleRewardedLoaderImpl.this);
                    }
                });

                // Completion is tied to the reward listener, not to dismissal, so
                // onRewardedVideoCompleted fires only when the SDK reports the reward.
                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        if (mListener != null)
                            mListener.onRewardedVideoCompleted(GoogleRewardedLoaderImpl.this);
                    }
                });

            } catch (Throwable e) {
            }
        }
    }
}

package org.norvevik.g.ads.mediation;

import android.content.Context;

import java.util.List;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The {@code Adapter} class is the base class for mediation adapter implementations.
 */
public abstract  class Adapter extends XObject implements MediationExtrasReceiver {
    public Adapter(XBox box){
        super(box);

    }

       /**
        * The cast picks the XBox-typed superclass constructor, so the adapter starts with no box.
        */
       public Adapter() {
        super((XBox)null);
    }


    /**
     * Get the version info of the SDK the adapter is manually integrated with.
     *
     */
    public abstract  VersionInfo getSDKVersionInfo();

    /**
     * Get the version info of the adapter.
     *
     */
    public abstract  VersionInfo getVersionInfo();

    /**
     * Initializes the ad network SDK for an adapter.
     *
     * @param context the context of the current adapter.
     */
    public abstract  void initialize(Context context,
            org.norvevik.g.ads.mediation.InitializationCompleteCallback callback, List<MediationConfiguration> configurations);

    /**
     * Load a mediated banner ad.
     *
     */
    public  void loadBannerAd(org.norvevik.g.ads.mediation.MediationBannerAdConfiguration configuration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback){
        // Each load method throws unless overridden, so a subclass must override every ad format
        // it serves. A request for a format left as is fails with RuntimeException.
        throw new RuntimeException("Not Supported");

    }

    /**
     * Load a mediated interstitial ad.
     *
     */
    public  void loadInterstitialAd(org.norvevik.g.ads.mediation.MediationInterstitialAdConfiguration configuration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback){
        throw new RuntimeException("Not Supported");

    }

    /**
     * Load a mediated native ad.
     *
     */
    public  void loadNativeAd(org.norvevik.g.ads.mediation.MediationNativeAdConfiguration configuration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback){
        // The native ad passed to onSuccess must be a UnifiedNativeAdMapper, and onSuccess then
        // yields a MediationNativeAdCallback.
        throw new RuntimeException("Not Supported");

    }

    /**
     * Load a rewarded video ad.
     *
     */
    public  void loadRewardedAd(org.norvevik.g.ads.mediation.MediationRewardedAdConfiguration configuration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback){
        throw new RuntimeException("Not Supported");

    }

    /**
     * XImpl overrides only the three abstract methods, each of which throws. The four load methods
     * come from Adapter unchanged and throw as well.
     */
    public static  class XImpl extends org.norvevik.g.ads.mediation.Adapter{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  VersionInfo getSDKVersionInfo(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  VersionInfo getVersionInfo(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  void initialize(Context context,
                    org.norvevik.g.ads.mediation.InitializationCompleteCallback callback, List<MediationConfiguration> configurations){
                throw new RuntimeException("Not Supported");

            }


    }


        public static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }

        public static  Adapter dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

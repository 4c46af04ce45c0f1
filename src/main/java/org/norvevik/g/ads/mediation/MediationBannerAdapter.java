package org.norvevik.g.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.norvevik.g.ads.AdSize;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * Base interface for adapters handling banner ads provided by ad networks to the SDK.
 *
 */
public interface MediationBannerAdapter extends XInterface, MediationAdapter {
    /**
     * Return the {@link View} that holds the banner ad.
     *
     */
    public  View getBannerView();

    /**
     * These are redeclared with the same signatures as in MediationAdapter. A single override
     * satisfies both interfaces, and the redeclaration changes no behaviour.
     */
    @Override
    public  void onDestroy();

    @Override
    public  void onPause();

    @Override
    public  void onResume();

    /**
     * Requests the custom event to load an ad.
     *
     * @param context the context of the request.
     * @param listener A {@link org.norvevik.g.ads.mediation.MediationBannerListener} for
     *     sending ad events to the Google Mobile Ads
     *     SDK.
     * @param serverParameters This {@link Bundle} must contain the parameters necessary to request
     *     an ad from a third party ad network, e.g. publisher IDs. These parameters will change
     *     depending on the ad network this custom event is designed to communicate with.
     * @param adSize Size of the requested banner ad.
     * @param mediationAdRequest Additional information pertaining to the ad request that you may
     *     use to request a test ad.
     * @param mediationExtras This {@link Bundle} contains any additional parameters the publisher
     *     specified in the mediation setting for a custom event. The additional parameters are not
     *     used when requesting ads.
     */
    public  void requestBannerAd(Context context, MediationBannerListener listener,
            Bundle serverParameters, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle mediationExtras);

    /**
     * Every method of XImpl throws, including getBannerView, so a banner requested through it
     * never yields a view.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationBannerAdapter{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  View getBannerView(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onDestroy(){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onPause(){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onResume(){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void requestBannerAd(Context context, org.norvevik.g.ads.mediation.MediationBannerListener listener,
                    Bundle serverParameters, AdSize adSize, org.norvevik.g.ads.mediation.MediationAdRequest mediationAdRequest, Bundle mediationExtras){
                // This throws before touching any argument, so null or empty bundles or a null
                // adSize do not change the outcome.
                throw new RuntimeException("Not Supported");

            }


    }

        /**
         * XImpl inherits these along with the MediationAdapter defaults, and all of them throw.
         */
        default  Object getZInstanceMediationBannerAdapter(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationBannerAdapter(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationBannerAdapter getGInstanceMediationBannerAdapter(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * Call these through MediationBannerAdapter, because static interface methods are not
         * inherited.
         */
        static MediationBannerAdapter dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

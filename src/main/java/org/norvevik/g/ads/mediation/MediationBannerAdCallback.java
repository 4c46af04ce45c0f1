package org.norvevik.g.ads.mediation;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * {@link MediationBannerAdCallback} covers actions that can be performed on a mediated banner ad,
 * such as reporting impressions and clicks.
 *
 */
public interface MediationBannerAdCallback extends XInterface, MediationAdCallback {
    /**
     * Called when a banner ad closes an overlay that it opened.
     *
     */
    @Override
    public  void onAdClosed();

    /**
     * Called when a banner ad has caused the user to leave the application.
     *
     */
    public  void onAdLeftApplication();

    /**
     * Called when a banner ad opens an overlay on top of an application.
     *
     */
    @Override
    public  void onAdOpened();

    /**
     * Reports a click on the ad view.
     *
     */
    @Override
    public  void reportAdClicked();

    /**
     * Reports an impression to the Google Mobile Ads SDK.
     *
     */
    @Override
    public  void reportAdImpression();

    /**
     * The redeclared methods above keep the signatures from MediationAdCallback, so one override
     * in XImpl satisfies both interfaces. That makes XImpl a MediationAdCallback too.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationBannerAdCallback{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  void onAdClosed(){
                throw new RuntimeException("Not Supported");

            }

            /**
             * onAdLeftApplication is the only method added beyond MediationAdCallback, and it
             * throws like the others.
             */
            @Override
            public  void onAdLeftApplication(){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onAdOpened(){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void reportAdClicked(){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void reportAdImpression(){
                throw new RuntimeException("Not Supported");

            }


    }


        /**
         * XImpl also inherits the MediationAdCallback defaults, so all six instance getters throw
         * for it.
         */
        default  Object getZInstanceMediationBannerAdCallback(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationBannerAdCallback(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationBannerAdCallback getGInstanceMediationBannerAdCallback(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * Call these through MediationBannerAdCallback. MediationAdCallback.dynamicCast is a
         * separate static method and is not overridden by this one.
         */
        static MediationBannerAdCallback dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

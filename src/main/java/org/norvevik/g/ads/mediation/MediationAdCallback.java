package org.norvevik.g.ads.mediation;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * {@link MediationAdCallback} covers actions that can be performed on a mediation ad view.
 *
 */
public interface MediationAdCallback extends XInterface {
    /**
     * Called when an ad closes an overlay that it opened.
     *
     */
    public  void onAdClosed();

    /**
     * Called when an ad opens an overlay on top of an application.
     *
     */
    public  void onAdOpened();

    /**
     * Reports a click on the ad view.
     *
     */
    public  void reportAdClicked();

    /**
     * Reports an impression to the Google Mobile Ads SDK.
     *
     */
    public  void reportAdImpression();

    /**
     * Every callback in XImpl throws, including the impression and click reports, so any report
     * sent through XImpl fails with RuntimeException.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationAdCallback{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  void onAdClosed(){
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
         * MediationBannerAdCallback and its implementations also inherit these defaults. None of
         * the shown classes overrides them, so they throw.
         */
        default  Object getZInstanceMediationAdCallback(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationAdCallback(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationAdCallback getGInstanceMediationAdCallback(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * These are static, so implementing classes do not inherit them. Call them via
         * MediationAdCallback.
         */
        static MediationAdCallback dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

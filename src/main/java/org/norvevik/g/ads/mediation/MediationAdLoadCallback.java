package org.norvevik.g.ads.mediation;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * A callback for receiving load event notifications from {@link Adapter}s.
 *
 */
public interface MediationAdLoadCallback<XMediationAdT, XMediationAdCallbackT> extends XInterface {
    /**
     * Notifies the Google Mobile Ads SDK that an ad network failed to load an ad.
     *
     * @param error A human readable description of the error encountered.
     */
    public  void onFailure(String error);

    /**
     * Notifies the Google Mobile Ads SDK that the ad network loaded an ad successfully.
     *
     * @param mediationAd The ad instance that was loaded from the ad network adapter.
     * @return A callback instance whose methods can be used to dispatch events for the loaded ad.
     */
    public  XMediationAdCallbackT onSuccess(XMediationAdT mediationAd);

    public static class XImpl<XMediationAdT, XMediationAdCallbackT> extends XObject
            implements MediationAdLoadCallback<XMediationAdT, XMediationAdCallbackT>{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  void onFailure(String error){
                throw new RuntimeException("Not Supported");

            }

            /**
             * This throws instead of returning a callback, so no event can be dispatched for an ad
             * reported through XImpl.
             */
            @Override
            public  XMediationAdCallbackT onSuccess(XMediationAdT mediationAd){
              throw new RuntimeException("Not Supported");

            }


    }


        default Object getHInstanceMediationAdLoadCallback(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * This method declares its own type parameters, unrelated to XMediationAdT and
         * XMediationAdCallbackT. The caller picks them with no check against this callback's
         * types.
         */
        default <MediationAdT, MediationAdCallbackT> com.google.android.gms.ads.mediation.MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> getGInstanceMediationAdLoadCallback(){
           throw new RuntimeException("Not Supported");

        }

        default Object getZInstanceMediationAdLoadCallback(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * This returns the raw type, so the generic arguments are lost and can only be restored by
         * an unchecked cast. Both static methods throw.
         */
        static MediationAdLoadCallback dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

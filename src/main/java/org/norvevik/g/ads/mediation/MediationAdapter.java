package org.norvevik.g.ads.mediation;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * The base interface for adapters provided by ad networks to the SDK.
 *
 */
public interface MediationAdapter extends XInterface, MediationExtrasReceiver {
    /**
     * Called to perform adapter cleanup when the ad is removed or expired.
     *
     */
    public  void onDestroy();

    /**
     * Called to inform the adapter that the app is no longer in the foreground.
     *
     */
    public  void onPause();

    /**
     * Called to inform the adapter that the app is in the foreground.
     *
     */
    public  void onResume();

    /**
     * onPause, onResume and onDestroy all throw in XImpl, so lifecycle calls forwarded to it fail
     * in whatever order they arrive.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationAdapter{
            public XImpl(XBox box){
                super(box);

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


    }


        /**
         * MediationBannerAdapter extends this interface, so its implementations inherit these
         * defaults too. They throw unless overridden.
         */
        default  Object getZInstanceMediationAdapter(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationAdapter(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationAdapter getGInstanceMediationAdapter(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * Call these through MediationAdapter. Both throw.
         */
        static MediationAdapter dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

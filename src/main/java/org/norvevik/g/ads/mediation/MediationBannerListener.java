package org.norvevik.g.ads.mediation;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * Events sent by {@link MediationBannerAdapter} to Google Mobile Ads SDK.
 *
 */
public interface MediationBannerListener extends XInterface {
    /**
     * Called when an ad is clicked.
     *
     */
    public  void onAdClicked(MediationBannerAdapter adapter);

    /**
     * Called when an ad is closed.
     *
     */
    public  void onAdClosed(MediationBannerAdapter adapter);

    /**
     * Called when an ad request failed.
     *
     */
    public  void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

    /**
     * Called when an ad might cause the user to leave the application.
     *
     */
    public  void onAdLeftApplication(MediationBannerAdapter adapter);

    /**
     * Called when an ad is received and loaded.
     *
     */
    public  void onAdLoaded(MediationBannerAdapter adapter);

    /**
     * Called when an ad opened an overlay that covers the screen.
     *
     */
    public  void onAdOpened(MediationBannerAdapter adapter);

    /**
     * Each event takes the adapter as its first argument, so the listener can tell which adapter
     * raised it. In XImpl all six events throw.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationBannerListener{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  void onAdClicked(MediationBannerAdapter adapter){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onAdClosed(MediationBannerAdapter adapter){
                throw new RuntimeException("Not Supported");

            }

            /**
             * errorCode arrives as a plain int. XImpl throws before reading it, so no range is
             * checked.
             */
            @Override
            public  void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onAdLeftApplication(MediationBannerAdapter adapter){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onAdLoaded(MediationBannerAdapter adapter){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onAdOpened(MediationBannerAdapter adapter){
                throw new RuntimeException("Not Supported");

            }


    }


        /**
         * XImpl inherits these unchanged, so they throw there.
         */
        default  Object getZInstanceMediationBannerListener(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationBannerListener(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationBannerListener getGInstanceMediationBannerListener(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * Call these through MediationBannerListener. isInstance throws instead of returning
         * false.
         */
        static MediationBannerListener dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

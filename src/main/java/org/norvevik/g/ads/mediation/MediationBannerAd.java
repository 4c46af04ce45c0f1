/*
 * Declares a banner ad that exposes its View, an XImpl wrapping an XBox through XObject, and
 * default and static bridge helpers, one typed to the Google Mobile Ads MediationBannerAd; every
 * method body throws RuntimeException with "Not Supported".
 */
package org.norvevik.g.ads.mediation;

import android.view.View;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

public interface MediationBannerAd extends XInterface {
    /**
     * Get a {@link View} that displays the banner ad.
     *
     */
    public  View getView();

    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationBannerAd{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  View getView(){
              throw new RuntimeException("Not Supported");

            }


    }


        default  Object getZInstanceMediationBannerAd(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationBannerAd(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationBannerAd getGInstanceMediationBannerAd(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * dynamicCast and isInstance throw for any argument, null included, so an isInstance check
         * ahead of dynamicCast throws rather than returning false.
         */
        static MediationBannerAd dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

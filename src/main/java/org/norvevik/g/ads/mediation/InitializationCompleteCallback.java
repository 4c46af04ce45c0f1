package org.norvevik.g.ads.mediation;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * A callback for notifying the Google Mobile Ads SDK when the initialization of mobile ads SDK is
 * complete.
 *
 */
public interface InitializationCompleteCallback extends XInterface {
    /**
     * Called to notify that initialization failed.
     *
     * @param description A human readable description of the error encountered.
     */
    public  void onInitializationFailed(String description);

    /**
     * Notifies that initialization succeeded.
     *
     */
    public  void onInitializationSucceeded();

    /**
     * Both outcomes throw in XImpl, so neither success nor failure can be reported through it.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.InitializationCompleteCallback{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  void onInitializationFailed(String description){
                throw new RuntimeException("Not Supported");

            }

            @Override
            public  void onInitializationSucceeded(){
                throw new RuntimeException("Not Supported");

            }


    }


        /**
         * XImpl inherits these unchanged, so they throw there. Only implementations that override
         * them return an instance.
         */
        default  Object getZInstanceInitializationCompleteCallback(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceInitializationCompleteCallback(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.InitializationCompleteCallback getGInstanceInitializationCompleteCallback(){
           throw new RuntimeException("Not Supported");

        }

        /**
         * Call these through InitializationCompleteCallback, not XImpl. isInstance throws, so it
         * cannot be checked before dynamicCast.
         */
        static InitializationCompleteCallback dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

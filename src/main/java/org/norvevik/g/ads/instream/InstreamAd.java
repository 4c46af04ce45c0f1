package org.norvevik.g.ads.instream;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * An abstract class that will be expanded to include implementations of different instream video
 * ads.
 *
 */
public abstract  class InstreamAd extends XObject {
    public InstreamAd(XBox box){
        super(box);

    }

       public InstreamAd() {
        // The cast selects the XBox-typed superclass constructor, and the instance is left without
        // a box.
        super((XBox)null);
    }


    /**
     * {@code InstreamAdLoadCallback} allows client callbacks for load events for instream ads.
     *
     */
    public abstract static  class InstreamAdLoadCallback extends XObject {
            public InstreamAdLoadCallback(XBox box){
                super(box);

            }

               public InstreamAdLoadCallback() {
                super((XBox)null);
            }


            /**
             * Called when a instream ad is successfully loaded.
             *
             */
            public void onInstreamAdLoaded(InstreamAd ad){
                // This method is not abstract, yet it throws. A subclass must override both load
                // callbacks. XImpl overrides neither, so any load event delivered to XImpl throws.
                throw new RuntimeException("Not Supported");

            }

            /***
             * Called when a instream ad is failed to load.
             *
             * @param errorCode an error code.
             */
            public void onInstreamAdFailedToLoad(int errorCode){
                throw new RuntimeException("Not Supported");

            }

            public static  class XImpl extends org.norvevik.g.ads.instream.InstreamAd.InstreamAdLoadCallback{
                    public XImpl(XBox box){
                        super(box);

                    }


            }


        /**
         * These belong to the nested callback class and, inside it, shadow the outer InstreamAd
         * methods of the same name. Both throw.
         */
        public static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }

        public static  org.norvevik.g.ads.instream.InstreamAd.InstreamAdLoadCallback dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }
    }


    public  static  class XImpl extends org.norvevik.g.ads.instream.InstreamAd{
            public XImpl(XBox box){
                super(box);

            }


    }


       public static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }

        public static  InstreamAd dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

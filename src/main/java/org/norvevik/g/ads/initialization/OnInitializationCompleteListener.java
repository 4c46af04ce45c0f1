/*
 * Declares a callback that receives an InitializationStatus when initialization finishes, an XImpl
 * that wraps an XBox through XObject, and default and static bridge helpers, one typed to the
 * Google Mobile Ads listener; every method body here throws RuntimeException with "Not Supported".
 */
package org.norvevik.g.ads.initialization;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

public interface OnInitializationCompleteListener extends XInterface {
    public void onInitializationComplete(org.norvevik.g.ads.initialization.InitializationStatus status);

    public static class XImpl extends XObject implements  org.norvevik.g.ads.initialization.OnInitializationCompleteListener{
            public XImpl(XBox box){
                super(box);

            }

            /**
             * Throws before the status argument is used, so a null or non-null status gives the
             * same exception.
             */
            @Override
            public void onInitializationComplete(org.norvevik.g.ads.initialization.InitializationStatus status){
                throw new RuntimeException("Not Supported");

            }


    }


        default  Object getZInstanceOnInitializationCompleteListener(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceOnInitializationCompleteListener(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.initialization.OnInitializationCompleteListener getGInstanceOnInitializationCompleteListener(){
           throw new RuntimeException("Not Supported");

        }

        static OnInitializationCompleteListener dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

package org.norvevik.g.ads.initialization;

import java.util.Map;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * Contains data about the initialization status of the Mobile Ads SDK.
 */
public interface InitializationStatus extends XInterface {
    /**
     * Gets a map containing the initialization status for each mediation adapter. For each adapter,
     * you can also determine its latency and descriptiveness.
     *
     */
    public  Map<String, AdapterStatus> getAdapterStatusMap();

    /**
     * Every method of XImpl throws an unchecked RuntimeException, so callers compile without a try
     * block and still fail at run time.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.initialization.InitializationStatus{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  Map<String, AdapterStatus> getAdapterStatusMap(){
              throw new RuntimeException("Not Supported");

            }


    }


        /**
         * XImpl inherits these defaults unchanged, so they throw for it as well. An implementing
         * class must override them to return anything.
         */
        default  Object getZInstanceInitializationStatus(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceInitializationStatus(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.initialization.InitializationStatus getGInstanceInitializationStatus(){
           throw new RuntimeException("Not Supported");

        }

        static InitializationStatus dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

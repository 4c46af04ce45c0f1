/*
 * Declares the adapter-readiness contract: a description, an initialization State and a latency in
 * milliseconds. It also holds a State class built on XEnum, an XImpl class that wraps an XBox, and
 * default and static bridge helpers. Apart from the constructors, every method body here throws
 * RuntimeException with the message "Not Supported", so any accessor, cast check or conversion
 * ends in that exception.
 */
package org.norvevik.g.ads.initialization;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XEnum;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * Contains data about an adapter's readiness for ad requests.
 */
public interface AdapterStatus extends XInterface {
    /**
     * Readiness of a particular adapter.
     *
     */
    @SuppressWarnings("Instantiatable")
    public final class State extends XEnum {

        /**
         * Passes the XBox straight to XEnum; State keeps no other state of its own.
         */
        public State(XBox x_box) {
            super(x_box);
        }

        public static State dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        public static State getNOT_READY() {
            throw new RuntimeException("Not Supported");

        }

        public static State getREADY() {
            throw new RuntimeException("Not Supported");

        }

        public static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }

        public static State valueOf(String name) {
            throw new RuntimeException("Not Supported");

        }

        /**
         * Calls getNOT_READY before getREADY, so the array is never built: the first call throws
         * RuntimeException and getREADY is never reached.
         */
        public static State[] values() {
            return new State[]{getNOT_READY(), getREADY()};

        }


    }

    /**
     * Class name of the adapter.
     *
     */
    public  String getDescription();

    /**
     * Current {@link State State} of the adapter.
     *
     */
    public  AdapterStatus.State getInitializationState();

    /**
     * Latency of an adapter initialization in milliseconds, or <code>0</code> if it has not yet been
     * initialized.
     *
     */
    public  int getLatency();

    /**
     * Wraps an XBox through XObject to satisfy AdapterStatus; each override throws
     * RuntimeException with "Not Supported".
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.initialization.AdapterStatus{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  String getDescription(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  AdapterStatus.State getInitializationState(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  int getLatency(){
               throw new RuntimeException("Not Supported");

            }


    }


        /**
         * These three default methods and the two static helpers below all throw RuntimeException;
         * the G variant is typed to the Google Mobile Ads AdapterStatus, but a caller still
         * receives the exception.
         */
        default  Object getZInstanceAdapterStatus(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceAdapterStatus(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.initialization.AdapterStatus getGInstanceAdapterStatus(){
           throw new RuntimeException("Not Supported");

        }

        static AdapterStatus dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

package org.norvevik.g.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

/**
 * {@link MediationAdRequest} contains targeting information for custom events. Implementations of
 * custom events can use this to request targeted ads from ad networks.
 *
 */
public interface MediationAdRequest extends XInterface {
    /**
     * Gets the person's birthday.
     *
     */
    public  Date getBirthday();

    /**
     * Gets the person's gender.
     *
     */
    public  int getGender();

    /**
     * Gets the set of keywords that describe your app.
     *
     */
    public  Set<String> getKeywords();

    /**
     * Gets the person's location.
     *
     */
    public  Location getLocation();

    /**
     * Returns {@code true} if the app is designed for families.
     *
     */
    public  boolean isDesignedForFamilies();

    /**
     * Returns {@code true} if ads should be returned as test ads.
     *
     */
    public  boolean isTesting();

    /**
     * Determines whether an application is tagged for child-directed treatment.
     *
     */
    public  int taggedForChildDirectedTreatment();

    /**
     * Every getter in XImpl throws, including the boolean and int ones, so there is no false or 0
     * to fall back on.
     */
    public static class XImpl extends XObject implements  org.norvevik.g.ads.mediation.MediationAdRequest{
            public XImpl(XBox box){
                super(box);

            }

            @Override
            public  Date getBirthday(){
              // getBirthday, getKeywords and getLocation return objects, but XImpl throws before
              // any null or empty value could be returned.
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  int getGender(){
               throw new RuntimeException("Not Supported");

            }

            @Override
            public  Set<String> getKeywords(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  Location getLocation(){
              throw new RuntimeException("Not Supported");

            }

            @Override
            public  boolean isDesignedForFamilies(){
               throw new RuntimeException("Not Supported");

            }

            @Override
            public  boolean isTesting(){
               throw new RuntimeException("Not Supported");

            }

            @Override
            public  int taggedForChildDirectedTreatment(){
               throw new RuntimeException("Not Supported");

            }


    }


        /**
         * XImpl inherits these defaults unchanged, so they throw for it.
         */
        default  Object getZInstanceMediationAdRequest(){
           throw new RuntimeException("Not Supported");

        }

        default Object getHInstanceMediationAdRequest(){
           throw new RuntimeException("Not Supported");

        }

        default com.google.android.gms.ads.mediation.MediationAdRequest getGInstanceMediationAdRequest(){
           throw new RuntimeException("Not Supported");

        }

        static MediationAdRequest dynamicCast(Object obj){
           throw new RuntimeException("Not Supported");

        }

        /**
         * All three tag getters throw, so no constant is available here to compare with the int
         * from taggedForChildDirectedTreatment().
         */
        static int getTAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED()
        {
            throw new RuntimeException("Not Supported");
        }

        static int getTAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE()
        {
            throw new RuntimeException("Not Supported");
        }

        static int getTAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE()
        {
            throw new RuntimeException("Not Supported");
        }

        /**
         * This is a static interface method, so call it as MediationAdRequest.isInstance. It
         * throws rather than returning false.
         */
        static boolean isInstance(Object obj){
           throw new RuntimeException("Not Supported");

        }
}

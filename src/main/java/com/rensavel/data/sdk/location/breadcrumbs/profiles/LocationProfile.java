/*
 * Turns a LocationProfile.Basic choice into fixed location request parameters: three intervals in
 * milliseconds, distance and accuracy thresholds in meters, an Accuracy tier, and a priority taken
 * from LocationRequest. Every value is a public final set once by the constructor's switch, so an
 * instance never changes after creation. Profile.Builder creates instances from a Basic or from
 * its name string.
 */
package com.rensavel.data.sdk.location.breadcrumbs.profiles;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

import org.norvevik.g.location.LocationRequest;

/**
 * Mobile app setup profiles
 */
public class LocationProfile {
    /**
     * Shortest interval in milliseconds; in every case it is no larger than the regular interval,
     * which is no larger than the maximum.
     */
    public final long mMinIntervalMillis;
    public final long mRegIntervalMillis;
    public final long mMaxIntervalMillis;
    /**
     * Zero in every case except OFF, where it is Long.MAX_VALUE widened to a double, about
     * 9.22e18.
     */
    public final double mMinDistanceMeters;
    /**
     * 150 in every case except OFF, where it is 0.
     */
    public final double mMinAccuracyMeters;

    /**
     * LocationProfile Accuracy
     */
    public enum Accuracy {
        PASSIVE,
        LOW,
        MEDIUM,
        HIGH
    }
    public final Accuracy accuracy;
    public final int priority;
    /**
     * Name of the Basic constant after the null fallback, so a null argument is recorded as
     * "DEFAULT".
     */
    public final String name;

    /**
     * LocationProfile
     *
     * @param basic Basic
     */
    public LocationProfile(Basic basic) {
        if (basic == null) {
            basic = Basic.DEFAULT;
        }

        name = basic.toString();

        // Java requires each final field to be assigned exactly once on every path, so every
        // branch must set all six remaining fields; adding a field means adding it to each case.
        switch (basic) {
            // OFF sets each interval and the distance to the largest long value and uses the
            // no-power priority with the PASSIVE tier.
            case OFF:
                mMinIntervalMillis = Long.MAX_VALUE;
                mRegIntervalMillis = Long.MAX_VALUE;
                priority = LocationRequest.getPRIORITY_NO_POWER();
                mMaxIntervalMillis = Long.MAX_VALUE;
                mMinDistanceMeters = Long.MAX_VALUE * 1.0d;
                mMinAccuracyMeters = 0;
                accuracy = Accuracy.PASSIVE;
                break;

            // 360000 ms is 6 minutes and 420000 ms is 7 minutes, so ADAPTIVE and ADAPTIVE_GEO get
            // exactly the same values as LOW.
            case ADAPTIVE:
            case ADAPTIVE_GEO:
                mMinIntervalMillis = (long)360000;
                mRegIntervalMillis = (long)420000;
                priority = LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY();
                // 90 minutes, or 5,400,000 ms; every named case except OFF shares this ceiling.
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.MEDIUM;
                break;

            case DEBUG:
                mMinIntervalMillis = 2000;
                mRegIntervalMillis = 5000;
                priority = LocationRequest.getPRIORITY_HIGH_ACCURACY();
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.HIGH;
                break;

            case ULTRA_HIGH:
            case ULTRA_HIGH_GEO:
                mMinIntervalMillis = (long)5000;
                mRegIntervalMillis = (long)10000;
                priority = LocationRequest.getPRIORITY_HIGH_ACCURACY();
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.HIGH;
                break;

            case HIGH:
            case HIGH_GEO:
                mMinIntervalMillis = (long)15000;
                mRegIntervalMillis = (long)20000;
                priority = LocationRequest.getPRIORITY_HIGH_ACCURACY();
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.HIGH;
                break;

            case LOW:
            case LOW_GEO:
                mMinIntervalMillis = TimeUnit.MINUTES.toMillis(6);
                mRegIntervalMillis = TimeUnit.MINUTES.toMillis(7);
                priority = LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY();
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.MEDIUM;
                break;

            // DEFAULT falls through with MEDIUM: a 50 s minimum and a 60 s regular interval, with
            // the HIGH tier alongside the balanced-power priority.
            case DEFAULT:
            case MEDIUM:
            case MEDIUM_GEO:
                mMinIntervalMillis = (long)50000;
                mRegIntervalMillis = (long)60000;
                priority = LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY();
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.HIGH;
                break;

            // 600000 ms is 10 minutes and 900000 ms is 15 minutes.
            case ULTRA_LOW:
            case ULTRA_LOW_GEO:
                mMinIntervalMillis = (long)600000;
                mRegIntervalMillis = (long)900000;
                priority = LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY();
                mMaxIntervalMillis = TimeUnit.MINUTES.toMillis(90);
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.MEDIUM;
                break;

            // Reached only by PASSIVE, the one constant without its own case: 2 and 5 minute
            // intervals, no maximum, the no-power priority and the PASSIVE tier.
            default:
                mMinIntervalMillis = TimeUnit.MINUTES.toMillis(2);
                mRegIntervalMillis = TimeUnit.MINUTES.toMillis(5);
                priority = LocationRequest.getPRIORITY_NO_POWER();
                mMaxIntervalMillis = Long.MAX_VALUE;
                mMinDistanceMeters = 0;
                mMinAccuracyMeters = 150;
                accuracy = Accuracy.PASSIVE;
                break;
        }
    }

    /**
     * Labels the accuracy and name values as mAccuracy and mName, unlike the field names; for
     * DEFAULT the output ends with ", mName='DEFAULT'}".
     */
    @Override
    public final String toString() {
        return "LocationProfile{"
               + "mMinIntervalMillis="
               + mMinIntervalMillis
               + ", mRegIntervalMillis="
               + mRegIntervalMillis
               + ", mMaxIntervalMillis="
               + mMaxIntervalMillis
               + ", mMinDistanceMeters="
               + mMinDistanceMeters
               + ", mMinAccuracyMeters="
               + mMinAccuracyMeters
               + ", mAccuracy="
               + accuracy
               + ", priority="
               + priority
               + ", mName='"
               + name
               + '\''
               + '}';
    }

    /**
     * LocationProfile Basic
     */
    @Keep
    public enum Basic {
        /**
         * Each _GEO constant shares the case of its plain counterpart, so both produce identical
         * values.
         */
        OFF,
        ADAPTIVE,
        ADAPTIVE_GEO,
        PASSIVE,
        ULTRA_LOW,
        ULTRA_LOW_GEO,
        LOW,
        LOW_GEO,
        MEDIUM,
        MEDIUM_GEO,
        HIGH,
        HIGH_GEO,
        ULTRA_HIGH,
        ULTRA_HIGH_GEO,
        DEFAULT,
        DEBUG
    }
}

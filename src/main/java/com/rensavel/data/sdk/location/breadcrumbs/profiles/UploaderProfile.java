/*
 * Maps an UploaderProfile.Basic choice to a pair of upload intervals; instances keep no fields,
 * and Profile.Builder and DefaultConfig construct them.
 */
package com.rensavel.data.sdk.location.breadcrumbs.profiles;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

public class UploaderProfile {

    /**
     * A null choice is treated as DEFAULT.
     */
    public UploaderProfile(Basic basic) {
        if (basic == null) {
            basic = Basic.DEFAULT;
        }

        basic.toString();

        // Intervals are computed per profile but not kept
        switch (basic) {
            // DEFAULT, HOURLY and DEBUG share 10 minutes and 1 hour; DAILY uses 1 hour and 1 day.
            case DEFAULT:
                TimeUnit.MINUTES.toMillis(10);
                TimeUnit.HOURS.toMillis(1);
                break;

            case HOURLY:
                TimeUnit.MINUTES.toMillis(10);
                TimeUnit.HOURS.toMillis(1);
                break;

            case DAILY:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.DAYS.toMillis(1);
                break;

            case DEBUG:
                TimeUnit.MINUTES.toMillis(10);
                TimeUnit.HOURS.toMillis(1);
                break;

            // Every constant has its own case, so this branch runs only for a constant added
            // without one.
            default:
                TimeUnit.MINUTES.toMillis(10);
                TimeUnit.HOURS.toMillis(1);
                break;
        }
    }

    /**
     * UploaderProfile Basic
     */
    @Keep
    public enum Basic {
        HOURLY,
        DAILY,
        DEFAULT,
        DEBUG
    }
}

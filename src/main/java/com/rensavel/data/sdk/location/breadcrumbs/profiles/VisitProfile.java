/*
 * Maps a VisitProfile.Basic choice to a pair of visit timeouts; instances keep no fields.
 * DefaultConfig constructs it with OFF, while Profile.Builder falls back to DEFAULT.
 */
package com.rensavel.data.sdk.location.breadcrumbs.profiles;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

public class VisitProfile {

    /**
     * A null choice is treated as DEFAULT, as is any unknown name passed through Profile.Builder.
     */
    public VisitProfile(Basic basic) {
        if (basic == null) {
            basic = Basic.DEFAULT;
        }

        basic.toString();

        // Timeouts are computed per profile but not kept
        switch (basic) {
            // OFF pairs 1 hour with 5 minutes, DEBUG pairs 15 minutes with 5 minutes, and each
            // other constant pairs 1 hour with 15 minutes.
            case OFF:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(5);
                break;

            case ULTRA_LOW:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(15);
                break;

            case LOW:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(15);
                break;

            case DEFAULT:
            case MEDIUM:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(15);
                break;

            case HIGH:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(15);
                break;

            case ULTRA_HIGH:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(15);
                break;

            case DEBUG:
                TimeUnit.MINUTES.toMillis(15);
                TimeUnit.MINUTES.toMillis(5);
                break;

            // Reached only by a constant added without its own case; it uses the common 1 hour and
            // 15 minutes.
            default:
                TimeUnit.HOURS.toMillis(1);
                TimeUnit.MINUTES.toMillis(15);
        }
    }

    @Keep
    public enum Basic {
        OFF,
        ULTRA_LOW,
        LOW,
        MEDIUM,
        HIGH,
        ULTRA_HIGH,
        DEFAULT,
        DEBUG
    }
}

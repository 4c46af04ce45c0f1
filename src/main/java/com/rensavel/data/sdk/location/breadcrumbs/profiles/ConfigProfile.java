/*
 * Maps a ConfigProfile.Basic choice to a pair of timeout durations and logs which choice was made;
 * Profile.Builder and DefaultConfig construct it.
 */
package com.rensavel.data.sdk.location.breadcrumbs.profiles;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Mobile app setup profiles
 */
public class ConfigProfile {

    /**
     * A null choice is treated as DEFAULT.
     */
    public ConfigProfile(Basic basic) {
        if (basic == null) {
            basic = Basic.DEFAULT;
        }

        String name = basic.name();

        // Timeouts are computed per profile but not kept
        switch (basic) {
            // OFF, DEFAULT and the fallback branch share 3 hours and 1 hour; DAILY uses 1 day and
            // 12 hours; DEBUG uses 15 and 5 minutes.
            case OFF:
                TimeUnit.HOURS.toMillis(3);
                TimeUnit.HOURS.toMillis(1);
                break;

            case DEFAULT:
                TimeUnit.HOURS.toMillis(3);
                TimeUnit.HOURS.toMillis(1);
                break;

            case DAILY:
                TimeUnit.DAYS.toMillis(1);
                TimeUnit.HOURS.toMillis(12);
                break;

            case DEBUG:
                TimeUnit.MINUTES.toMillis(15);
                TimeUnit.MINUTES.toMillis(5);
                break;

            default:
                TimeUnit.HOURS.toMillis(3);
                TimeUnit.HOURS.toMillis(1);
                break;
        }
        // Logs at info level, for example "Config profile: DAILY"; the empty array fills Timber's
        // varargs parameter.
        Timber.i("Config profile: " + name, new Object[0]);
    }

    /**
     * ConfigProfile Basic
     */
    @Keep
    public enum Basic {
        OFF,
        DEFAULT,
        DAILY,
        DEBUG
    }
}

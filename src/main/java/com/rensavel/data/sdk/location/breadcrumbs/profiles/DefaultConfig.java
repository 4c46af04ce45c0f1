/*
 * Fixed RensavelBreadcrumbsConfig that never reads its Context: it always reports enabled and
 * returns a freshly built Profile with default location, uploader and config settings and visits
 * set to OFF.
 */
package com.rensavel.data.sdk.location.breadcrumbs.profiles;

import android.content.Context;

import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig;

/**
 * Default config for Breadcrumbs
 */
public class DefaultConfig implements RensavelBreadcrumbsConfig {

    /**
     * Returns true for any Context, null included, since the argument is never read.
     */
    @Override
    public final boolean isEnabled(Context context) {
        return true;
    }

    /**
     * Each call builds new profile objects, and constructing the ConfigProfile also logs "Config
     * profile: DEFAULT". The location part resolves to a 50 s minimum and a 60 s regular interval.
     */
    @Override
    public final Profile getProfile(Context context) {
        return new Profile.Builder()
                .setLocationProfile(new com.rensavel.data.sdk.location.breadcrumbs.profiles.LocationProfile(
                        com.rensavel.data.sdk.location.breadcrumbs.profiles.LocationProfile.Basic.DEFAULT))
                .setUploaderProfile(new com.rensavel.data.sdk.location.breadcrumbs.profiles.UploaderProfile(
                        com.rensavel.data.sdk.location.breadcrumbs.profiles.UploaderProfile.Basic.DEFAULT))
                .setVisitProfile(new com.rensavel.data.sdk.location.breadcrumbs.profiles.VisitProfile(
                        com.rensavel.data.sdk.location.breadcrumbs.profiles.VisitProfile.Basic.OFF))
                .setConfigProfile(new com.rensavel.data.sdk.location.breadcrumbs.profiles.ConfigProfile(
                        com.rensavel.data.sdk.location.breadcrumbs.profiles.ConfigProfile.Basic.DEFAULT))
                .build();
    }
}

/*
 * Bundles one location, visit, uploader and config profile into a Profile built through
 * Profile.Builder. The builder accepts each part either as a ready object or as the name of a
 * Basic constant; a name that doesn't match, including null, is logged and replaced by that part's
 * DEFAULT. build then fills any part still unset with DEFAULT, so a built Profile never starts
 * with a null part.
 */
package com.rensavel.data.sdk.location.breadcrumbs.profiles;

import androidx.annotation.Keep;

import timber.log.Timber;

/**
 * Profile
 */
public class Profile {

    /**
     * Public and mutable, so callers can replace parts after build, outside the builder's default
     * filling.
     */
    public LocationProfile locationProfile;
    public VisitProfile visitProfile;
    public UploaderProfile uploaderProfile;
    public ConfigProfile configProfile;

    /**
     * Profile Builder
     */
    @Keep
    public static class Builder {

        private LocationProfile locationProfile;
        private VisitProfile visitProfile;
        private UploaderProfile uploaderProfile;
        private ConfigProfile configProfile;

        /**
         * valueOf matches the exact constant name, so "HIGH_GEO" selects HIGH_GEO, while "high" or
         * null throws and falls back to DEFAULT; the result goes through the object setter, so the
         * last call for a part wins.
         */
        public Builder setLocationProfile(String basic) {
            LocationProfile profile;
            try {
                LocationProfile.Basic locationProfileBasic = LocationProfile.Basic.valueOf(basic);
                profile = new LocationProfile(locationProfileBasic);
            } catch (IllegalArgumentException | NullPointerException e) {
                Timber.Forest.e(e);
                profile = new LocationProfile(LocationProfile.Basic.DEFAULT);
            }
            return setLocationProfile(profile);
        }

        public Builder setVisitProfile(String basic) {
            VisitProfile profile;
            try {
                VisitProfile.Basic visitProfileBasic = VisitProfile.Basic.valueOf(basic);
                profile = new VisitProfile(visitProfileBasic);
            } catch (IllegalArgumentException | NullPointerException e) {
                Timber.Forest.e(e);
                profile = new VisitProfile(VisitProfile.Basic.DEFAULT);
            }
            return setVisitProfile(profile);
        }

        public Builder setUploaderProfile(String basic) {
            UploaderProfile profile;
            try {
                UploaderProfile.Basic uploaderProfileBasic = UploaderProfile.Basic.valueOf(basic);
                profile = new UploaderProfile(uploaderProfileBasic);
            } catch (IllegalArgumentException | NullPointerException e) {
                Timber.Forest.e(e);
                profile = new UploaderProfile(UploaderProfile.Basic.DEFAULT);
            }
            return setUploaderProfile(profile);
        }

        public Builder setConfigProfile(String basic) {
            ConfigProfile profile;
            try {
                ConfigProfile.Basic configProfileBasic = ConfigProfile.Basic.valueOf(basic);
                profile = new ConfigProfile(configProfileBasic);
            } catch (IllegalArgumentException | NullPointerException e) {
                Timber.Forest.e(e);
                profile = new ConfigProfile(ConfigProfile.Basic.DEFAULT);
            }
            return setConfigProfile(profile);
        }

        /**
         * Stores the profile as given, null included; a null is replaced by DEFAULT only when
         * build runs.
         */
        public Builder setLocationProfile(LocationProfile profile) {
            locationProfile = profile;
            return this;
        }

        public Builder setVisitProfile(VisitProfile profile) {
            visitProfile = profile;
            return this;
        }

        public Builder setUploaderProfile(UploaderProfile profile) {
            uploaderProfile = profile;
            return this;
        }

        public Builder setConfigProfile(ConfigProfile profile) {
            configProfile = profile;
            return this;
        }

        /**
         * Defaults are written into the builder's own fields, so a second build from the same
         * builder reuses them, and the resulting Profiles share the same part objects.
         */
        public Profile build() {
            if (locationProfile == null) {
                locationProfile = new LocationProfile(LocationProfile.Basic.DEFAULT);
            }
            if (uploaderProfile == null) {
                uploaderProfile = new UploaderProfile(UploaderProfile.Basic.DEFAULT);
            }
            if (visitProfile == null) {
                visitProfile = new VisitProfile(VisitProfile.Basic.DEFAULT);
            }
            if (configProfile == null) {
                // Constructing this default logs "Config profile: DEFAULT".
                configProfile = new ConfigProfile(ConfigProfile.Basic.DEFAULT);
            }
            Profile profile = new Profile();
            profile.locationProfile = locationProfile;
            profile.uploaderProfile = uploaderProfile;
            profile.visitProfile = visitProfile;
            profile.configProfile = configProfile;
            return profile;
        }
    }

    @Override
    public final String toString() {
        // Of the four part types, only LocationProfile overrides toString; the other three print
        // in Object's default class-name@hash form.
        return "Profile{" + "mLocationProfile=" + locationProfile + ", mUploaderProfile=" + uploaderProfile
                + ", mVisitProfile=" + visitProfile + ", mConfigProfile=" + configProfile + '}';
    }
}

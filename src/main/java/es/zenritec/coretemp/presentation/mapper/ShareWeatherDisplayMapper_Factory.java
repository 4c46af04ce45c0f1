/*
 * Builds ShareWeatherDisplayMapper for Dagger; get() is its only method and calls the no-argument
 * constructor each time, so callers never share a mapper through it.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareWeatherDisplayMapper_Factory implements Factory<ShareWeatherDisplayMapper> {
    @Override
    public ShareWeatherDisplayMapper get() {
        return new ShareWeatherDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}

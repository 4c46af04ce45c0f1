package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory: each get() call returns a new DebugIconListWeatherMapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugIconListWeatherMapper_Factory implements Factory<DebugIconListWeatherMapper> {
    @Override
    public final Object get() {
        return new DebugIconListWeatherMapper(0);
    }

    public static final class InstanceHolder {
    }
}

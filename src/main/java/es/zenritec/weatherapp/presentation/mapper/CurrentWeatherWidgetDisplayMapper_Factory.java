package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory: each get() call returns a fresh CurrentWeatherWidgetDisplayMapper,
 * never a shared one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CurrentWeatherWidgetDisplayMapper_Factory implements Factory<CurrentWeatherWidgetDisplayMapper> {
    @Override
    public final Object get() {
        return new CurrentWeatherWidgetDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}

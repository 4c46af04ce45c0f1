package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory: each get() call returns a fresh WarningWidgetWeatherDisplayMapper,
 * never a shared one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningWidgetWeatherDisplayMapper_Factory implements Factory<WarningWidgetWeatherDisplayMapper> {
    @Override
    public final Object get() {
        return new WarningWidgetWeatherDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}

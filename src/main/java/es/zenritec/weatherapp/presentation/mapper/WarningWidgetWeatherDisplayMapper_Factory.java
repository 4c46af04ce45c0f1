/*
 * Supplies WarningWidgetWeatherDisplayMapper instances for injection. get() and newInstance() each
 * construct a new mapper with no arguments, and create() returns a single factory that the private
 * holder builds on first use.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningWidgetWeatherDisplayMapper_Factory implements Factory<WarningWidgetWeatherDisplayMapper> {
    @Override
    public WarningWidgetWeatherDisplayMapper get() {
        // Nothing is cached here, so two get() calls give two distinct mappers.
        return newInstance();
    }

    public static WarningWidgetWeatherDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WarningWidgetWeatherDisplayMapper newInstance() {
        return new WarningWidgetWeatherDisplayMapper();
    }

    private static final class InstanceHolder {
        static final WarningWidgetWeatherDisplayMapper_Factory INSTANCE = new WarningWidgetWeatherDisplayMapper_Factory();
    }
}

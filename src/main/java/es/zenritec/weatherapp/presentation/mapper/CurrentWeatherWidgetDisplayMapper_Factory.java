/*
 * Dagger factory for CurrentWeatherWidgetDisplayMapper, which needs no dependencies. One factory
 * object is shared through create(), and each get() constructs a separate mapper rather than
 * reusing one.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CurrentWeatherWidgetDisplayMapper_Factory implements Factory<CurrentWeatherWidgetDisplayMapper> {
    @Override
    public CurrentWeatherWidgetDisplayMapper get() {
        return newInstance();
    }

    public static CurrentWeatherWidgetDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CurrentWeatherWidgetDisplayMapper newInstance() {
        return new CurrentWeatherWidgetDisplayMapper();
    }

    /**
     * Private, so the shared factory is reachable only through create(); the JVM builds it once,
     * when this class is first initialized.
     */
    private static final class InstanceHolder {
        static final CurrentWeatherWidgetDisplayMapper_Factory INSTANCE = new CurrentWeatherWidgetDisplayMapper_Factory();
    }
}

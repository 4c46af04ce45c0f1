package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.weather.data.service.WeatherDetailStructureService;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesWeatherDetailStructureServiceFactory implements Factory<WeatherDetailStructureService> {
    @Override
    public WeatherDetailStructureService get() {
        throw null;
    }
}

package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.weather.data.service.WeatherSegmentsDiadService;

/**
 * Dagger Factory for the WeatherSegmentsDiadService binding declared by ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSegmentsDIADServiceFactory implements Factory<WeatherSegmentsDiadService> {
  @Override
  public final WeatherSegmentsDiadService get() {
    throw null;
  }
}

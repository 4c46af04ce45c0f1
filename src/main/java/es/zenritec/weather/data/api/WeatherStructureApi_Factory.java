/*
 * Builds WeatherStructureApi for Dagger around a WeatherDetailStructureService. create() stores
 * the provider, and every get() reads it. The result goes through newInstance() to the
 * one-argument constructor. newInstance() can also be called directly by code that already holds a
 * service, skipping the provider.
 */
package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.weather.data.service.WeatherDetailStructureService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherStructureApi_Factory implements Factory<WeatherStructureApi> {
  private final Provider<WeatherDetailStructureService> weatherServiceProvider;

  private WeatherStructureApi_Factory(Provider<WeatherDetailStructureService> weatherServiceProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
  }

  @Override
  public WeatherStructureApi get() {
    return newInstance(weatherServiceProvider.get());
  }

  public static WeatherStructureApi_Factory create(Provider<WeatherDetailStructureService> weatherServiceProvider) {
    return new WeatherStructureApi_Factory(weatherServiceProvider);
  }

  public static WeatherStructureApi newInstance(WeatherDetailStructureService weatherService) {
    return new WeatherStructureApi(weatherService);
  }
}

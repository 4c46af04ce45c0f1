/*
 * Builds WeatherSegmentApi objects for Dagger. create() wraps a provider of
 * WeatherSegmentsDiadService; each get() call pulls a service from it and passes it to
 * newInstance(), which calls the constructor. newInstance() can also be called directly with a
 * service already in hand.
 */
package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.weather.data.service.WeatherSegmentsDiadService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherSegmentApi_Factory implements Factory<WeatherSegmentApi> {
  private final Provider<WeatherSegmentsDiadService> weatherSegmentsDiadServiceProvider;

  private WeatherSegmentApi_Factory(Provider<WeatherSegmentsDiadService> weatherSegmentsDiadServiceProvider) {
    this.weatherSegmentsDiadServiceProvider = weatherSegmentsDiadServiceProvider;
  }

  @Override
  public WeatherSegmentApi get() {
    // A new WeatherSegmentApi is built on every call. Whether the service inside it is shared
    // depends on how the provider is bound.
    return newInstance(weatherSegmentsDiadServiceProvider.get());
  }

  public static WeatherSegmentApi_Factory create(Provider<WeatherSegmentsDiadService> weatherSegmentsDiadServiceProvider) {
    return new WeatherSegmentApi_Factory(weatherSegmentsDiadServiceProvider);
  }

  public static WeatherSegmentApi newInstance(WeatherSegmentsDiadService weatherSegmentsDiadService) {
    return new WeatherSegmentApi(weatherSegmentsDiadService);
  }
}

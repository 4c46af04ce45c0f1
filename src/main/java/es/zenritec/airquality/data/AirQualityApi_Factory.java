/*
 * Builds AirQualityApi objects for Dagger from a stored AirQualityService provider. create() only
 * captures the provider, and newInstance() builds directly from a service the caller already
 * holds.
 */
package es.zenritec.airquality.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityApi_Factory implements Factory<AirQualityApi> {
  private final Provider<AirQualityService> airQualityServiceProvider;

  private AirQualityApi_Factory(Provider<AirQualityService> airQualityServiceProvider) {
    this.airQualityServiceProvider = airQualityServiceProvider;
  }

  @Override
  public AirQualityApi get() {
    // Nothing is cached, so every get() asks the provider again and returns a new AirQualityApi.
    return newInstance(airQualityServiceProvider.get());
  }

  public static AirQualityApi_Factory create(Provider<AirQualityService> airQualityServiceProvider) {
    return new AirQualityApi_Factory(airQualityServiceProvider);
  }

  public static AirQualityApi newInstance(AirQualityService airQualityService) {
    return new AirQualityApi(airQualityService);
  }
}

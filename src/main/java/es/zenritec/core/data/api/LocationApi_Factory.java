/*
 * Supplies LocationApi objects to Dagger. create stores a LocationService provider, and each get
 * resolves that provider and passes the service to newInstance, which calls the LocationApi
 * constructor.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationApi_Factory implements Factory<LocationApi> {
  private final Provider<LocationService> locationServiceProvider;

  private LocationApi_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationApi get() {
    // Builds a new LocationApi on every call and fetches the service from the provider at that
    // moment, not when create ran.
    return newInstance(locationServiceProvider.get());
  }

  public static LocationApi_Factory create(Provider<LocationService> locationServiceProvider) {
    return new LocationApi_Factory(locationServiceProvider);
  }

  public static LocationApi newInstance(LocationService locationService) {
    return new LocationApi(locationService);
  }
}

/*
 * Dagger factory for LocationApi, whose one dependency is a LocationService. create wraps a
 * provider because the constructor is private. get resolves a service from that provider on every
 * call and builds a new api through newInstance, which callers already holding a service can also
 * use directly.
 */
package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.service.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationApi_Factory implements Factory<LocationApi> {
  private final Provider<LocationService> locationServiceProvider;

  private LocationApi_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public final LocationApi get() {
    return newInstance(locationServiceProvider.get());
  }

  public static LocationApi_Factory create(Provider<LocationService> locationServiceProvider) {
    return new LocationApi_Factory(locationServiceProvider);
  }

  public static LocationApi newInstance(LocationService locationService) {
    return new LocationApi(locationService);
  }
}

/*
 * Supplies LocationRepository instances to Dagger by combining two providers, one for LocationApi
 * and one for LocationEntityMapper. create captures both providers, and get resolves them and
 * passes the results to newInstance, which calls the two-argument LocationRepository constructor.
 */
package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.LocationApi;
import es.zenritec.core.data.mapper.LocationEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationApi> locationApiProvider;
  private final Provider<LocationEntityMapper> entityMapperProvider;

  private LocationRepository_Factory(Provider<LocationApi> locationApiProvider, Provider<LocationEntityMapper> entityMapperProvider) {
    this.locationApiProvider = locationApiProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public LocationRepository get() {
    // Both dependencies are resolved on every call, the API first and then the mapper, and a new
    // repository is built each time.
    return newInstance(locationApiProvider.get(), entityMapperProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationApi> locationApiProvider, Provider<LocationEntityMapper> entityMapperProvider) {
    return new LocationRepository_Factory(locationApiProvider, entityMapperProvider);
  }

  /**
   * The argument order, API then mapper, must match the LocationRepository constructor.
   */
  public static LocationRepository newInstance(LocationApi locationApi, LocationEntityMapper entityMapper) {
    return new LocationRepository(locationApi, entityMapper);
  }
}

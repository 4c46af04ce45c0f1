/*
 * Dagger factory that assembles a LocationRepository from a LocationApi and a
 * LocationEntityMapper. get pulls one value from each provider, api first and then mapper, and
 * passes both to newInstance, which builds a fresh repository. Nothing is cached, so any sharing
 * depends on how the providers handed to create behave.
 */
package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.api.LocationApi;
import es.zenritec.coretemp.data.mapper.LocationEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationApi> apiProvider;
  private final Provider<LocationEntityMapper> mapperProvider;

  private LocationRepository_Factory(Provider<LocationApi> apiProvider, Provider<LocationEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final LocationRepository get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationApi> apiProvider, Provider<LocationEntityMapper> mapperProvider) {
    return new LocationRepository_Factory(apiProvider, mapperProvider);
  }

  public static LocationRepository newInstance(LocationApi api, LocationEntityMapper mapper) {
    return new LocationRepository(api, mapper);
  }
}

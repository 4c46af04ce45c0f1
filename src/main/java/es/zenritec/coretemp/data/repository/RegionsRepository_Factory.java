/*
 * Dagger factory that assembles a RegionsRepository from a RegionsApi and a RegionEntityMapper,
 * both given as javax.inject Providers. get resolves the api and then the mapper on each call and
 * passes them to newInstance. Every call therefore yields a new repository, and any sharing
 * depends on the providers' own scope.
 */
package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.api.RegionsApi;
import es.zenritec.coretemp.data.mapper.RegionEntityMapper;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsRepository_Factory implements Factory<RegionsRepository> {
  private final Provider<RegionsApi> regionsApiProvider;
  private final Provider<RegionEntityMapper> entityMapperProvider;

  private RegionsRepository_Factory(Provider<RegionsApi> regionsApiProvider, Provider<RegionEntityMapper> entityMapperProvider) {
    this.regionsApiProvider = regionsApiProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public final RegionsRepository get() {
    return newInstance(regionsApiProvider.get(), entityMapperProvider.get());
  }

  public static RegionsRepository_Factory create(Provider<RegionsApi> regionsApiProvider, Provider<RegionEntityMapper> entityMapperProvider) {
    return new RegionsRepository_Factory(regionsApiProvider, entityMapperProvider);
  }

  /**
   * Argument order follows the repository constructor: api first, then mapper.
   */
  public static RegionsRepository newInstance(RegionsApi regionsApi, RegionEntityMapper entityMapper) {
    return new RegionsRepository(regionsApi, entityMapper);
  }
}

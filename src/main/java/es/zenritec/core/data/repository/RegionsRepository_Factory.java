/*
 * Provides RegionsRepository instances to Dagger by pairing a RegionsApi provider with a
 * RegionEntityMapper provider. create stores both providers, and get resolves them and passes the
 * results to newInstance, which calls the two-argument repository constructor.
 */
package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.RegionsApi;
import es.zenritec.core.data.mapper.RegionEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsRepository_Factory implements Factory<RegionsRepository> {
  private final Provider<RegionsApi> regionsApiProvider;
  /**
   * This is the same RegionEntityMapper type that MunicipalitiesRepository_Factory depends on.
   */
  private final Provider<RegionEntityMapper> regionEntityMapperProvider;

  private RegionsRepository_Factory(Provider<RegionsApi> regionsApiProvider, Provider<RegionEntityMapper> regionEntityMapperProvider) {
    this.regionsApiProvider = regionsApiProvider;
    this.regionEntityMapperProvider = regionEntityMapperProvider;
  }

  @Override
  public RegionsRepository get() {
    // Produces a distinct RegionsRepository on every call; this class keeps no instance.
    return newInstance(regionsApiProvider.get(), regionEntityMapperProvider.get());
  }

  public static RegionsRepository_Factory create(Provider<RegionsApi> regionsApiProvider, Provider<RegionEntityMapper> regionEntityMapperProvider) {
    return new RegionsRepository_Factory(regionsApiProvider, regionEntityMapperProvider);
  }

  public static RegionsRepository newInstance(RegionsApi regionsApi, RegionEntityMapper regionEntityMapper) {
    return new RegionsRepository(regionsApi, regionEntityMapper);
  }
}

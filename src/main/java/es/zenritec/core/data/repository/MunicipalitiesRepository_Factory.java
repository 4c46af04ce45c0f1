/*
 * Assembles MunicipalitiesRepository instances for Dagger from a MunicipalitiesApi provider and a
 * RegionEntityMapper provider. create keeps both providers, get resolves them and forwards the
 * results to newInstance, and newInstance calls the repository constructor with the API first.
 */
package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.MunicipalitiesApi;
import es.zenritec.core.data.mapper.RegionEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MunicipalitiesRepository_Factory implements Factory<MunicipalitiesRepository> {
  private final Provider<MunicipalitiesApi> municipalitiesApiProvider;
  /**
   * Municipalities are mapped with RegionEntityMapper, the same mapper type that
   * RegionsRepository_Factory takes, not with a mapper of their own.
   */
  private final Provider<RegionEntityMapper> regionEntityMapperProvider;

  private MunicipalitiesRepository_Factory(Provider<MunicipalitiesApi> municipalitiesApiProvider, Provider<RegionEntityMapper> regionEntityMapperProvider) {
    this.municipalitiesApiProvider = municipalitiesApiProvider;
    this.regionEntityMapperProvider = regionEntityMapperProvider;
  }

  @Override
  public MunicipalitiesRepository get() {
    // A new repository is built per call, from freshly resolved dependencies.
    return newInstance(municipalitiesApiProvider.get(), regionEntityMapperProvider.get());
  }

  public static MunicipalitiesRepository_Factory create(Provider<MunicipalitiesApi> municipalitiesApiProvider, Provider<RegionEntityMapper> regionEntityMapperProvider) {
    return new MunicipalitiesRepository_Factory(municipalitiesApiProvider, regionEntityMapperProvider);
  }

  public static MunicipalitiesRepository newInstance(MunicipalitiesApi municipalitiesApi, RegionEntityMapper regionEntityMapper) {
    return new MunicipalitiesRepository(municipalitiesApi, regionEntityMapper);
  }
}

/*
 * Dagger factory that assembles a MunicipalitiesRepository from a MunicipalitiesApi and a
 * RegionEntityMapper, the same mapper type the regions repository factory takes. Both providers
 * are javax.inject Providers. get resolves the api and then the mapper on every call and hands
 * them to newInstance, so each call yields a new repository.
 */
package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.api.MunicipalitiesApi;
import es.zenritec.coretemp.data.mapper.RegionEntityMapper;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MunicipalitiesRepository_Factory implements Factory<MunicipalitiesRepository> {
  private final Provider<MunicipalitiesApi> apiProvider;
  private final Provider<RegionEntityMapper> mapperProvider;

  private MunicipalitiesRepository_Factory(Provider<MunicipalitiesApi> apiProvider, Provider<RegionEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final MunicipalitiesRepository get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static MunicipalitiesRepository_Factory create(Provider<MunicipalitiesApi> apiProvider, Provider<RegionEntityMapper> mapperProvider) {
    return new MunicipalitiesRepository_Factory(apiProvider, mapperProvider);
  }

  public static MunicipalitiesRepository newInstance(MunicipalitiesApi api, RegionEntityMapper mapper) {
    return new MunicipalitiesRepository(api, mapper);
  }
}

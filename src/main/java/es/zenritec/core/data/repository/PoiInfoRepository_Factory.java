/*
 * Gives Dagger PoiInfoRepository objects built from two providers: PoiInfoApi for the data source
 * and PoiEntityMapper for conversion. get resolves both providers and passes them to newInstance,
 * the method that invokes the PoiInfoRepository constructor.
 */
package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.PoiInfoApi;
import es.zenritec.core.data.mapper.PoiEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiInfoRepository_Factory implements Factory<PoiInfoRepository> {
  private final Provider<PoiInfoApi> poiInfoApiProvider;
  private final Provider<PoiEntityMapper> poiEntityMapperProvider;

  private PoiInfoRepository_Factory(Provider<PoiInfoApi> poiInfoApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider) {
    this.poiInfoApiProvider = poiInfoApiProvider;
    this.poiEntityMapperProvider = poiEntityMapperProvider;
  }

  @Override
  public PoiInfoRepository get() {
    // Each call resolves both providers again and returns a new PoiInfoRepository instance.
    return newInstance(poiInfoApiProvider.get(), poiEntityMapperProvider.get());
  }

  public static PoiInfoRepository_Factory create(Provider<PoiInfoApi> poiInfoApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider) {
    return new PoiInfoRepository_Factory(poiInfoApiProvider, poiEntityMapperProvider);
  }

  /**
   * Both arguments are passed straight through, in the order the repository constructor declares
   * them.
   */
  public static PoiInfoRepository newInstance(PoiInfoApi poiInfoApi, PoiEntityMapper poiEntityMapper) {
    return new PoiInfoRepository(poiInfoApi, poiEntityMapper);
  }
}

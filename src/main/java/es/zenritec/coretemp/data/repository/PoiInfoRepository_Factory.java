/*
 * Dagger factory that assembles a PoiInfoRepository from eight dependencies: a PoiInfoApi with its
 * PoiEntityMapper, a LocationProvider, three DAOs for points of interest, regions and heights, and
 * two DB mappers for points and regions. Each provider is stored as given, and get resolves all
 * eight on every call, in declaration order, before newInstance builds a new repository. create
 * and newInstance take their arguments in the same order as the repository constructor, so a
 * reordering in one list must be mirrored in the others.
 */
package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.api.PoiInfoApi;
import es.zenritec.coretemp.data.mapper.PoiEntityMapper;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.db.data.dao.HeightsDao;
import es.zenritec.db.data.dao.PointOfInterestDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiInfoRepository_Factory implements Factory<PoiInfoRepository> {
  private final Provider<PoiInfoApi> poiInfoApiProvider;
  private final Provider<PoiEntityMapper> poiEntityMapperProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<PointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<HeightsDao> heightsDaoProvider;

  /**
   * Private, so create is the only way to build the factory; it only stores the eight providers
   * and resolves none of them.
   */
  private PoiInfoRepository_Factory(Provider<PoiInfoApi> poiInfoApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider, Provider<LocationProvider> locationProviderProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<HeightsDao> heightsDaoProvider) {
    this.poiInfoApiProvider = poiInfoApiProvider;
    this.poiEntityMapperProvider = poiEntityMapperProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.heightsDaoProvider = heightsDaoProvider;
  }

  @Override
  public final PoiInfoRepository get() {
    // Every get resolves each provider anew, so whether the repository shares a DAO or mapper with
    // other objects depends on the providers' scope, not on this factory.
    return newInstance(poiInfoApiProvider.get(), poiEntityMapperProvider.get(), locationProviderProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), heightsDaoProvider.get());
  }

  public static PoiInfoRepository_Factory create(Provider<PoiInfoApi> poiInfoApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider, Provider<LocationProvider> locationProviderProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<HeightsDao> heightsDaoProvider) {
    return new PoiInfoRepository_Factory(poiInfoApiProvider, poiEntityMapperProvider, locationProviderProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, heightsDaoProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build a repository without any provider.
   */
  public static PoiInfoRepository newInstance(PoiInfoApi poiInfoApi, PoiEntityMapper poiEntityMapper, LocationProvider locationProvider, PointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, HeightsDao heightsDao) {
    return new PoiInfoRepository(poiInfoApi, poiEntityMapper, locationProvider, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper, heightsDao);
  }
}

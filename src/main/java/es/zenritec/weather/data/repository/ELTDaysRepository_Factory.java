/*
 * Builds ELTDaysRepository objects for Dagger from eleven dependencies. These are four APIs (beach
 * info, days, moon, UV), a days entity mapper, a POI info repository contract, height and region
 * DAOs, POI and region database mappers, and a point-of-interest DAO from the storage module.
 * create() stores one provider per dependency. get() resolves all of them and hands the results to
 * newInstance(), which calls the repository constructor. Nothing is cached, so each get() yields a
 * fresh repository.
 */
package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.BeachInfoApi;
import es.zenritec.core.data.api.DaysApi;
import es.zenritec.core.data.api.MoonApi;
import es.zenritec.core.data.api.UVApi;
import es.zenritec.core.data.mapper.DaysEntityMapper;
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract;
import es.zenritec.db.data.dao.HeightsDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ELTDaysRepository_Factory implements Factory<ELTDaysRepository> {
  // Field order mirrors the parameter order that newInstance() passes to the ELTDaysRepository
  // constructor, and get() relies on the same order. Adding or reordering a dependency means
  // changing the fields, both constructors' parameter lists and every call together.
  private final Provider<BeachInfoApi> beachInfoApiProvider;
  private final Provider<DaysApi> daysApiProvider;
  private final Provider<MoonApi> moonApiProvider;
  private final Provider<UVApi> uvApiProvider;
  private final Provider<DaysEntityMapper> daysEntityMapperProvider;
  private final Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  // Named pointOfInterestDaoProvider but typed to the storage module's ELTPointOfInterestDao.
  // WeatherSegmentRepository_Factory uses the db module's PointOfInterestDao instead.
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;

  // Private, so instances come through create(). It only stores the providers and calls none of
  // them, so no dependency is resolved until get().
  private ELTDaysRepository_Factory(Provider<BeachInfoApi> beachInfoApiProvider, Provider<DaysApi> daysApiProvider, Provider<MoonApi> moonApiProvider, Provider<UVApi> uvApiProvider, Provider<DaysEntityMapper> daysEntityMapperProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider, Provider<HeightsDao> heightsDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider) {
    this.beachInfoApiProvider = beachInfoApiProvider;
    this.daysApiProvider = daysApiProvider;
    this.moonApiProvider = moonApiProvider;
    this.uvApiProvider = uvApiProvider;
    this.daysEntityMapperProvider = daysEntityMapperProvider;
    this.poiInfoRepositoryContractProvider = poiInfoRepositoryContractProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
  }

  @Override
  public ELTDaysRepository get() {
    // Providers are called left to right in constructor order. If any of them throws, the
    // repository is not built and the exception reaches the caller. Every call resolves each
    // provider anew, so whether dependencies are shared between repositories depends on how those
    // providers are bound.
    return newInstance(beachInfoApiProvider.get(), daysApiProvider.get(), moonApiProvider.get(), uvApiProvider.get(), daysEntityMapperProvider.get(), poiInfoRepositoryContractProvider.get(), heightsDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), pointOfInterestDaoProvider.get());
  }

  public static ELTDaysRepository_Factory create(Provider<BeachInfoApi> beachInfoApiProvider, Provider<DaysApi> daysApiProvider, Provider<MoonApi> moonApiProvider, Provider<UVApi> uvApiProvider, Provider<DaysEntityMapper> daysEntityMapperProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider, Provider<HeightsDao> heightsDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider) {
    return new ELTDaysRepository_Factory(beachInfoApiProvider, daysApiProvider, moonApiProvider, uvApiProvider, daysEntityMapperProvider, poiInfoRepositoryContractProvider, heightsDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, pointOfInterestDaoProvider);
  }

  // Takes dependencies that are already resolved, so a repository can be built without providers.
  // Arguments pass straight through in the same order.
  public static ELTDaysRepository newInstance(BeachInfoApi beachInfoApi, DaysApi daysApi, MoonApi moonApi, UVApi uvApi, DaysEntityMapper daysEntityMapper, PoiInfoRepositoryContract poiInfoRepositoryContract, HeightsDao heightsDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ELTPointOfInterestDao pointOfInterestDao) {
    return new ELTDaysRepository(beachInfoApi, daysApi, moonApi, uvApi, daysEntityMapper, poiInfoRepositoryContract, heightsDao, regionDao, poiDbMapper, regionDbMapper, pointOfInterestDao);
  }
}

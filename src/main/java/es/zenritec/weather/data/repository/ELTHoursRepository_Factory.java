/*
 * Builds ELTHoursRepository objects for Dagger from nine dependencies. These are hours and UV
 * APIs, an hour entity mapper, a heights DAO, a POI info repository contract, the storage module's
 * ELTPointOfInterestDao, a region DAO, and POI and region database mappers. create() keeps one
 * provider for each. get() resolves them and passes the values to newInstance(), which calls the
 * repository constructor, so every get() call produces a new repository.
 */
package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.HoursApi;
import es.zenritec.core.data.api.UVApi;
import es.zenritec.core.data.mapper.HourEntityMapper;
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
public final class ELTHoursRepository_Factory implements Factory<ELTHoursRepository> {
  // The order differs from ELTDaysRepository_Factory: here the heights DAO comes before the POI
  // info contract, and the point-of-interest DAO comes before the region DAO. The constructors and
  // all calls follow this order, which must match the ELTHoursRepository constructor.
  private final Provider<HoursApi> hoursApiProvider;
  private final Provider<UVApi> uvApiProvider;
  private final Provider<HourEntityMapper> hourEntityMapperProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;

  // Stores the providers without calling them, deferring every lookup to get().
  private ELTHoursRepository_Factory(Provider<HoursApi> hoursApiProvider, Provider<UVApi> uvApiProvider, Provider<HourEntityMapper> hourEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    this.hoursApiProvider = hoursApiProvider;
    this.uvApiProvider = uvApiProvider;
    this.hourEntityMapperProvider = hourEntityMapperProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.poiInfoRepositoryContractProvider = poiInfoRepositoryContractProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
  }

  @Override
  public ELTHoursRepository get() {
    // Each provider is called once per get(), left to right. An exception from any of them stops
    // construction and reaches the caller unchanged.
    return newInstance(hoursApiProvider.get(), uvApiProvider.get(), hourEntityMapperProvider.get(), heightsDaoProvider.get(), poiInfoRepositoryContractProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get());
  }

  // Returns a new factory on each call. That factory holds the given providers for its lifetime
  // and can serve any number of get() calls.
  public static ELTHoursRepository_Factory create(Provider<HoursApi> hoursApiProvider, Provider<UVApi> uvApiProvider, Provider<HourEntityMapper> hourEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    return new ELTHoursRepository_Factory(hoursApiProvider, uvApiProvider, hourEntityMapperProvider, heightsDaoProvider, poiInfoRepositoryContractProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider);
  }

  // Direct construction path for callers that already hold the nine dependencies. The arguments
  // are forwarded by position.
  public static ELTHoursRepository newInstance(HoursApi hoursApi, UVApi uvApi, HourEntityMapper hourEntityMapper, HeightsDao heightsDao, PoiInfoRepositoryContract poiInfoRepositoryContract, ELTPointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper) {
    return new ELTHoursRepository(hoursApi, uvApi, hourEntityMapper, heightsDao, poiInfoRepositoryContract, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper);
  }
}

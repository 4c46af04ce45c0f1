/*
 * Supplies HoursRepository instances to Dagger from nine Providers: the hours and UV APIs, an hour
 * entity mapper, the POI info repository contract, and the database and storage DAOs and mappers.
 * The component calls create once with the providers. Each later get resolves all of them and
 * passes the values to newInstance, which calls the HoursRepository constructor. Nothing is cached
 * between calls.
 */
package es.zenritec.core.data.repository;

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

/**
 * The scope and qualifier metadata are both empty, so no scope is declared and every dependency is
 * matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoursRepository_Factory implements Factory<HoursRepository> {
  /**
   * Field order follows the HoursRepository constructor, which puts the point-of-interest DAO
   * between the POI info repository and the region DAO, unlike DaysRepository_Factory where it
   * comes last.
   */
  private final Provider<HoursApi> hoursApiProvider;
  private final Provider<UVApi> uvApiProvider;
  private final Provider<HourEntityMapper> hourEntityMapperProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;

  /**
   * Only stores the providers; no dependency is requested until get.
   */
  private HoursRepository_Factory(Provider<HoursApi> hoursApiProvider, Provider<UVApi> uvApiProvider, Provider<HourEntityMapper> hourEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    this.hoursApiProvider = hoursApiProvider;
    this.uvApiProvider = uvApiProvider;
    this.hourEntityMapperProvider = hourEntityMapperProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.poiInfoRepositoryProvider = poiInfoRepositoryProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
  }

  /**
   * Resolves the nine providers left to right on every call, so each call yields a new
   * HoursRepository; an exception from any provider stops the build before the constructor runs.
   */
  @Override
  public HoursRepository get() {
    return newInstance(hoursApiProvider.get(), uvApiProvider.get(), hourEntityMapperProvider.get(), heightsDaoProvider.get(), poiInfoRepositoryProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get());
  }

  public static HoursRepository_Factory create(Provider<HoursApi> hoursApiProvider, Provider<UVApi> uvApiProvider, Provider<HourEntityMapper> hourEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    return new HoursRepository_Factory(hoursApiProvider, uvApiProvider, hourEntityMapperProvider, heightsDaoProvider, poiInfoRepositoryProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider);
  }

  /**
   * Constructs the repository directly from resolved values; keep its parameter order in step with
   * get and with the HoursRepository constructor.
   */
  public static HoursRepository newInstance(HoursApi hoursApi, UVApi uvApi, HourEntityMapper hourEntityMapper, HeightsDao heightsDao, PoiInfoRepositoryContract poiInfoRepository, ELTPointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper) {
    return new HoursRepository(hoursApi, uvApi, hourEntityMapper, heightsDao, poiInfoRepository, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper);
  }
}

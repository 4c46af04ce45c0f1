/*
 * Supplies DaysRepository instances to Dagger by keeping one Provider for each of the eleven
 * constructor dependencies: remote APIs, entity and database mappers, DAOs from the db and storage
 * modules, and the POI info repository contract. The component calls create once, and every get
 * call then resolves all the providers. It passes the values to newInstance, which calls the
 * DaysRepository constructor. No repository is kept between calls.
 */
package es.zenritec.core.data.repository;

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

/**
 * Both metadata annotations are empty, so no scope is declared and every dependency is matched by
 * its type alone, without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaysRepository_Factory implements Factory<DaysRepository> {
  /**
   * Providers are stored instead of resolved objects, so nothing is requested until get runs. The
   * field order mirrors the constructor parameters, with the storage point-of-interest DAO last.
   */
  private final Provider<BeachInfoApi> beachInfoApiProvider;
  private final Provider<DaysApi> daysApiProvider;
  private final Provider<MoonApi> moonApiProvider;
  private final Provider<UVApi> uvApiProvider;
  private final Provider<DaysEntityMapper> daysEntityMapperProvider;
  private final Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;

  /**
   * Private so that factories come only from create; it stores the providers without calling any
   * of them.
   */
  private DaysRepository_Factory(Provider<BeachInfoApi> beachInfoApiProvider, Provider<DaysApi> daysApiProvider, Provider<MoonApi> moonApiProvider, Provider<UVApi> uvApiProvider, Provider<DaysEntityMapper> daysEntityMapperProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider, Provider<HeightsDao> heightsDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider) {
    this.beachInfoApiProvider = beachInfoApiProvider;
    this.daysApiProvider = daysApiProvider;
    this.moonApiProvider = moonApiProvider;
    this.uvApiProvider = uvApiProvider;
    this.daysEntityMapperProvider = daysEntityMapperProvider;
    this.poiInfoRepositoryProvider = poiInfoRepositoryProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
  }

  /**
   * Asks all eleven providers for a value, left to right as Java evaluates arguments, and builds a
   * new DaysRepository each time; if a provider throws, no repository is built.
   */
  @Override
  public DaysRepository get() {
    return newInstance(beachInfoApiProvider.get(), daysApiProvider.get(), moonApiProvider.get(), uvApiProvider.get(), daysEntityMapperProvider.get(), poiInfoRepositoryProvider.get(), heightsDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), pointOfInterestDaoProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor; the providers are passed through
   * in the same order.
   */
  public static DaysRepository_Factory create(Provider<BeachInfoApi> beachInfoApiProvider, Provider<DaysApi> daysApiProvider, Provider<MoonApi> moonApiProvider, Provider<UVApi> uvApiProvider, Provider<DaysEntityMapper> daysEntityMapperProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider, Provider<HeightsDao> heightsDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider) {
    return new DaysRepository_Factory(beachInfoApiProvider, daysApiProvider, moonApiProvider, uvApiProvider, daysEntityMapperProvider, poiInfoRepositoryProvider, heightsDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, pointOfInterestDaoProvider);
  }

  /**
   * Builds a DaysRepository from values that are already resolved. get delegates here so both
   * paths call the constructor the same way, and its parameter order must follow that constructor.
   */
  public static DaysRepository newInstance(BeachInfoApi beachInfoApi, DaysApi daysApi, MoonApi moonApi, UVApi uvApi, DaysEntityMapper daysEntityMapper, PoiInfoRepositoryContract poiInfoRepository, HeightsDao heightsDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ELTPointOfInterestDao pointOfInterestDao) {
    return new DaysRepository(beachInfoApi, daysApi, moonApi, uvApi, daysEntityMapper, poiInfoRepository, heightsDao, regionDao, poiDbMapper, regionDbMapper, pointOfInterestDao);
  }
}

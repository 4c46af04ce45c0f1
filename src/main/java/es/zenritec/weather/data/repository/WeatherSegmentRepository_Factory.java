/*
 * Builds WeatherSegmentRepository objects for Dagger. The repository depends on WeatherSegmentApi
 * and WeatherSegmentEntityMapper, whose factories appear alongside this one. It also needs a POI
 * info repository contract; configuration, point-of-interest and region DAOs from the db module;
 * and region and POI database mappers. get() resolves all eight providers and passes them to
 * newInstance(), which builds a fresh repository on each call.
 */
package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.db.data.dao.PointOfInterestDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.weather.data.api.WeatherSegmentApi;
import es.zenritec.weather.data.mapper.WeatherSegmentEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherSegmentRepository_Factory implements Factory<WeatherSegmentRepository> {
  // Unlike the ELT repository factories, this one takes the db module's PointOfInterestDao and a
  // ConfigurationDao, and no heights DAO.
  private final Provider<WeatherSegmentApi> apiProvider;
  private final Provider<WeatherSegmentEntityMapper> entityMapperProvider;
  private final Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider;
  private final Provider<ConfigurationDao> configurationDaoProvider;
  private final Provider<PointOfInterestDao> poiDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  // The region mapper comes before the POI mapper here, the reverse of the ELT factories. This
  // order must match the WeatherSegmentRepository constructor because newInstance() passes
  // arguments by position.
  private final Provider<RegionDbMapper> regionMapperProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;

  // Only stores the providers; no dependency is looked up until get().
  private WeatherSegmentRepository_Factory(Provider<WeatherSegmentApi> apiProvider, Provider<WeatherSegmentEntityMapper> entityMapperProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<PointOfInterestDao> poiDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<RegionDbMapper> regionMapperProvider, Provider<PoiDbMapper> poiDbMapperProvider) {
    this.apiProvider = apiProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.poiInfoRepositoryProvider = poiInfoRepositoryProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.poiDaoProvider = poiDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
  }

  @Override
  public WeatherSegmentRepository get() {
    // Resolves the providers in declared order. If apiProvider is backed by
    // WeatherSegmentApi_Factory, each call here also builds a new WeatherSegmentApi and pulls a
    // fresh service for it.
    return newInstance(apiProvider.get(), entityMapperProvider.get(), poiInfoRepositoryProvider.get(), configurationDaoProvider.get(), poiDaoProvider.get(), regionDaoProvider.get(), regionMapperProvider.get(), poiDbMapperProvider.get());
  }

  public static WeatherSegmentRepository_Factory create(Provider<WeatherSegmentApi> apiProvider, Provider<WeatherSegmentEntityMapper> entityMapperProvider, Provider<PoiInfoRepositoryContract> poiInfoRepositoryProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<PointOfInterestDao> poiDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<RegionDbMapper> regionMapperProvider, Provider<PoiDbMapper> poiDbMapperProvider) {
    return new WeatherSegmentRepository_Factory(apiProvider, entityMapperProvider, poiInfoRepositoryProvider, configurationDaoProvider, poiDaoProvider, regionDaoProvider, regionMapperProvider, poiDbMapperProvider);
  }

  // Builds the repository from dependencies that are already resolved, with no provider involved.
  public static WeatherSegmentRepository newInstance(WeatherSegmentApi api, WeatherSegmentEntityMapper entityMapper, PoiInfoRepositoryContract poiInfoRepository, ConfigurationDao configurationDao, PointOfInterestDao poiDao, RegionDao regionDao, RegionDbMapper regionMapper, PoiDbMapper poiDbMapper) {
    return new WeatherSegmentRepository(api, entityMapper, poiInfoRepository, configurationDao, poiDao, regionDao, regionMapper, poiDbMapper);
  }
}

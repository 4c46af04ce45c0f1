/*
 * Assembles ObservationRepository for Dagger from seven dependencies: a location api, an
 * observation mapper, three DAOs and two database mappers. create() stores one provider per
 * dependency without calling any of them. get() then calls each provider once, in constructor
 * order, and forwards the results to newInstance, which invokes the repository constructor. Every
 * get() returns a new repository.
 */
package es.zenritec.personalization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.db.data.dao.PointOfInterestDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.layoutcurrentconditions.data.CurrentWeatherLocationApi;
import es.zenritec.personalization.data.mapper.ObservationEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservationRepository_Factory implements Factory<ObservationRepository> {
  /**
   * The factory keeps providers rather than resolved values, so each get() receives fresh or
   * scoped instances as the graph decides.
   */
  private final Provider<CurrentWeatherLocationApi> locationApiProvider;

  private final Provider<ObservationEntityMapper> observationMapperProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<PointOfInterestDao> pointOfInterestDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<RegionDbMapper> regionDbMapperProvider;

  private final Provider<PoiDbMapper> poiDbMapperProvider;

  /**
   * Private: instances come only from create(). The argument order here, in create() and in
   * newInstance() must stay identical, because all three pass their arguments by position.
   */
  private ObservationRepository_Factory(Provider<CurrentWeatherLocationApi> locationApiProvider, Provider<ObservationEntityMapper> observationMapperProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<PoiDbMapper> poiDbMapperProvider) {
    this.locationApiProvider = locationApiProvider;
    this.observationMapperProvider = observationMapperProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
  }

  @Override
  public ObservationRepository get() {
    // Providers are called left to right, so locationApiProvider resolves first and
    // poiDbMapperProvider last; if one throws, the later ones are never asked.
    return newInstance(locationApiProvider.get(), observationMapperProvider.get(), configurationDaoProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), regionDbMapperProvider.get(), poiDbMapperProvider.get());
  }

  public static ObservationRepository_Factory create(Provider<CurrentWeatherLocationApi> locationApiProvider, Provider<ObservationEntityMapper> observationMapperProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<PoiDbMapper> poiDbMapperProvider) {
    return new ObservationRepository_Factory(locationApiProvider, observationMapperProvider, configurationDaoProvider, pointOfInterestDaoProvider, regionDaoProvider, regionDbMapperProvider, poiDbMapperProvider);
  }

  /**
   * Direct construction for callers that already hold the seven objects; no provider is involved.
   */
  public static ObservationRepository newInstance(CurrentWeatherLocationApi locationApi, ObservationEntityMapper observationMapper, ConfigurationDao configurationDao, PointOfInterestDao pointOfInterestDao, RegionDao regionDao, RegionDbMapper regionDbMapper, PoiDbMapper poiDbMapper) {
    return new ObservationRepository(locationApi, observationMapper, configurationDao, pointOfInterestDao, regionDao, regionDbMapper, poiDbMapper);
  }
}

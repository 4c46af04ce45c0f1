/*
 * Builds RecentRepository objects for Dagger from nine dependency providers. create wraps the
 * providers in a factory, get asks every provider for a value, and newInstance passes those values
 * in one fixed order to the RecentRepository constructor. The factory keeps no repository of its
 * own, so each get call yields a separate repository. The parameter order shared by create, the
 * constructor, get and newInstance is what ties each provider to its constructor slot.
 */
package es.zenritec.recent.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.api.PoiInfoApi;
import es.zenritec.coretemp.data.mapper.PoiEntityMapper;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.storage.data.dao.RecentDao;
import es.zenritec.storage.data.mapper.RecentDbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentRepository_Factory implements Factory<RecentRepository> {
  // All provider fields are final and set once by the private constructor, so a factory's wiring
  // cannot change after create.
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<RecentDao> recentDaoProvider;
  private final Provider<RecentDbMapper> recentDbMapperProvider;
  private final Provider<PoiInfoApi> poiInfoApiProvider;
  private final Provider<PoiEntityMapper> poiEntityMapperProvider;

  // Private, so create is the only way to build the factory. It stores each provider without
  // calling it, so no dependency is resolved until get.
  private RecentRepository_Factory(Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<RecentDao> recentDaoProvider, Provider<RecentDbMapper> recentDbMapperProvider, Provider<PoiInfoApi> poiInfoApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider) {
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.recentDbMapperProvider = recentDbMapperProvider;
    this.poiInfoApiProvider = poiInfoApiProvider;
    this.poiEntityMapperProvider = poiEntityMapperProvider;
  }

  @Override
  public RecentRepository get() {
    // Java evaluates arguments left to right, so the providers are queried from regionDaoProvider
    // through poiEntityMapperProvider. Calling get twice makes eighteen provider calls and returns
    // two distinct repositories.
    return newInstance(regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), pointOfInterestDaoProvider.get(), configurationApiProvider.get(), recentDaoProvider.get(), recentDbMapperProvider.get(), poiInfoApiProvider.get(), poiEntityMapperProvider.get());
  }

  // Parameter order must match the constructor's. The nine provider types all differ, so a swapped
  // argument is a compile error rather than a wrong wiring.
  public static RecentRepository_Factory create(Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<RecentDao> recentDaoProvider, Provider<RecentDbMapper> recentDbMapperProvider, Provider<PoiInfoApi> poiInfoApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider) {
    return new RecentRepository_Factory(regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, pointOfInterestDaoProvider, configurationApiProvider, recentDaoProvider, recentDbMapperProvider, poiInfoApiProvider, poiEntityMapperProvider);
  }

  // Static and provider-free. Callers that already hold the nine dependencies can build a
  // repository directly, passing them in the same argument order.
  public static RecentRepository newInstance(RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ELTPointOfInterestDao pointOfInterestDao, ConfigurationApi configurationApi, RecentDao recentDao, RecentDbMapper recentDbMapper, PoiInfoApi poiInfoApi, PoiEntityMapper poiEntityMapper) {
    return new RecentRepository(regionDao, poiDbMapper, regionDbMapper, pointOfInterestDao, configurationApi, recentDao, recentDbMapper, poiInfoApi, poiEntityMapper);
  }
}

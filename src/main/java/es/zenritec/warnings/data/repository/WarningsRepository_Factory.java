/*
 * Dagger factory that assembles a WarningsRepository from eight collaborators: the remote
 * WarningsApi, two warning mappers, DAOs for warnings, regions and points of interest, a region
 * mapper and ConfigurationApi. create stores one provider per dependency. get resolves each
 * provider and forwards the values to newInstance, which calls the repository constructor with
 * them in the same order.
 */
package es.zenritec.warnings.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.PointOfInterestDao;
import es.zenritec.storage.data.dao.RegionDao;
import es.zenritec.storage.data.dao.WarningDao;
import es.zenritec.storage.data.mapper.RegionDbMapper;
import es.zenritec.warnings.data.api.WarningsApi;
import es.zenritec.warnings.data.mapper.WarningDbMapper;
import es.zenritec.warnings.data.mapper.WarningEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningsRepository_Factory implements Factory<WarningsRepository> {
  // There is one provider per constructor argument, stored in constructor order, and get resolves
  // them in this same order.
  private final Provider<WarningsApi> apiProvider;
  private final Provider<WarningEntityMapper> entityMapperProvider;
  private final Provider<WarningDao> warningDaoProvider;
  private final Provider<WarningDbMapper> dbMapperProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<PointOfInterestDao> poiDaoProvider;
  private final Provider<ConfigurationApi> configApiProvider;

  // Private, so instances come only from create.
  private WarningsRepository_Factory(Provider<WarningsApi> apiProvider, Provider<WarningEntityMapper> entityMapperProvider, Provider<WarningDao> warningDaoProvider, Provider<WarningDbMapper> dbMapperProvider, Provider<RegionDao> regionDaoProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<PointOfInterestDao> poiDaoProvider, Provider<ConfigurationApi> configApiProvider) {
    this.apiProvider = apiProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.warningDaoProvider = warningDaoProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.poiDaoProvider = poiDaoProvider;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public WarningsRepository get() {
    // Each provider is resolved afresh on every call, so a new repository is built per call with
    // whatever each provider hands out at that moment. An exception from any provider propagates
    // before the constructor runs.
    return newInstance(apiProvider.get(), entityMapperProvider.get(), warningDaoProvider.get(), dbMapperProvider.get(), regionDaoProvider.get(), regionDbMapperProvider.get(), poiDaoProvider.get(), configApiProvider.get());
  }

  // This only stores the providers and resolves none of them until get is called.
  public static WarningsRepository_Factory create(Provider<WarningsApi> apiProvider, Provider<WarningEntityMapper> entityMapperProvider, Provider<WarningDao> warningDaoProvider, Provider<WarningDbMapper> dbMapperProvider, Provider<RegionDao> regionDaoProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<PointOfInterestDao> poiDaoProvider, Provider<ConfigurationApi> configApiProvider) {
    return new WarningsRepository_Factory(apiProvider, entityMapperProvider, warningDaoProvider, dbMapperProvider, regionDaoProvider, regionDbMapperProvider, poiDaoProvider, configApiProvider);
  }

  // Builds a repository directly from ready values without going through providers; get also ends
  // here, so both paths share one constructor call.
  public static WarningsRepository newInstance(WarningsApi api, WarningEntityMapper entityMapper, WarningDao warningDao, WarningDbMapper dbMapper, RegionDao regionDao, RegionDbMapper regionDbMapper, PointOfInterestDao poiDao, ConfigurationApi configApi) {
    return new WarningsRepository(api, entityMapper, warningDao, dbMapper, regionDao, regionDbMapper, poiDao, configApi);
  }
}

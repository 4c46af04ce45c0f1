/*
 * Supplies WarningsRepository instances to Dagger from seven providers: a warnings API, two entity
 * mappers, a warning DAO with its database mapper, the storage point-of-interest DAO and the
 * storage ConfigurationApi. create stores the providers, and each get resolves all of them into a
 * new repository via newInstance.
 */
package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.WarningsApi;
import es.zenritec.core.data.mapper.WarningEntityMapper;
import es.zenritec.core.data.mapper.WarningExtremeAlertEntityMapper;
import es.zenritec.db.data.dao.WarningDao;
import es.zenritec.db.data.mapper.WarningDbMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningsRepository_Factory implements Factory<WarningsRepository> {
  /**
   * apiProvider is the WarningsApi. The configuration dependency here is the storage
   * ConfigurationApi type, not the ConfigurationApiContract that SettingsRepository_Factory takes.
   */
  private final Provider<WarningsApi> apiProvider;
  private final Provider<WarningEntityMapper> entityMapperProvider;
  /**
   * mapperProvider holds the WarningExtremeAlertEntityMapper, while entityMapperProvider holds the
   * plain WarningEntityMapper; they are passed third and second respectively.
   */
  private final Provider<WarningExtremeAlertEntityMapper> mapperProvider;
  private final Provider<WarningDao> warningDaoProvider;
  private final Provider<WarningDbMapper> dbMapperProvider;
  private final Provider<ELTPointOfInterestDao> poiDaoProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;

  private WarningsRepository_Factory(Provider<WarningsApi> apiProvider, Provider<WarningEntityMapper> entityMapperProvider, Provider<WarningExtremeAlertEntityMapper> mapperProvider, Provider<WarningDao> warningDaoProvider, Provider<WarningDbMapper> dbMapperProvider, Provider<ELTPointOfInterestDao> poiDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    this.apiProvider = apiProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.mapperProvider = mapperProvider;
    this.warningDaoProvider = warningDaoProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.poiDaoProvider = poiDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
  }

  /**
   * Each call resolves all seven providers in order and builds a new WarningsRepository.
   */
  @Override
  public WarningsRepository get() {
    return newInstance(apiProvider.get(), entityMapperProvider.get(), mapperProvider.get(), warningDaoProvider.get(), dbMapperProvider.get(), poiDaoProvider.get(), configurationApiProvider.get());
  }

  public static WarningsRepository_Factory create(Provider<WarningsApi> apiProvider, Provider<WarningEntityMapper> entityMapperProvider, Provider<WarningExtremeAlertEntityMapper> mapperProvider, Provider<WarningDao> warningDaoProvider, Provider<WarningDbMapper> dbMapperProvider, Provider<ELTPointOfInterestDao> poiDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    return new WarningsRepository_Factory(apiProvider, entityMapperProvider, mapperProvider, warningDaoProvider, dbMapperProvider, poiDaoProvider, configurationApiProvider);
  }

  /**
   * Parameter order mirrors the WarningsRepository constructor, and get and create both rely on
   * it.
   */
  public static WarningsRepository newInstance(WarningsApi api, WarningEntityMapper entityMapper, WarningExtremeAlertEntityMapper mapper, WarningDao warningDao, WarningDbMapper dbMapper, ELTPointOfInterestDao poiDao, ConfigurationApi configurationApi) {
    return new WarningsRepository(api, entityMapper, mapper, warningDao, dbMapper, poiDao, configurationApi);
  }
}

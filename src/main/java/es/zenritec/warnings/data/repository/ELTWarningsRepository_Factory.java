/*
 * Dagger factory that assembles an ELTWarningsRepository from seven providers: the warnings API,
 * two entity mappers, the warning DAO and its database mapper, the point-of-interest DAO and the
 * configuration API. create() only stores the providers. get() resolves each one and hands the
 * values to newInstance(), which calls the repository constructor. Nothing is cached here, so each
 * get() yields a new repository built from whatever the providers return at that moment.
 */
package es.zenritec.warnings.data.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ELTWarningsRepository_Factory implements Factory<ELTWarningsRepository> {
  // Providers are held unresolved and are asked for their values only when get() runs, not when
  // the factory is created.
  private final Provider<WarningsApi> apiProvider;
  private final Provider<WarningEntityMapper> entityMapperProvider;
  private final Provider<WarningExtremeAlertEntityMapper> extremeAlertMapperProvider;
  private final Provider<WarningDao> warningDaoProvider;
  private final Provider<WarningDbMapper> dbMapperProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;

  // Private, so instances come only through create(); the parameter order mirrors the repository
  // constructor and must stay aligned with it.
  private ELTWarningsRepository_Factory(Provider<WarningsApi> apiProvider, Provider<WarningEntityMapper> entityMapperProvider, Provider<WarningExtremeAlertEntityMapper> extremeAlertMapperProvider, Provider<WarningDao> warningDaoProvider, Provider<WarningDbMapper> dbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    this.apiProvider = apiProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.extremeAlertMapperProvider = extremeAlertMapperProvider;
    this.warningDaoProvider = warningDaoProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public ELTWarningsRepository get() {
    // Every call resolves all seven providers in constructor order, and no values are checked, so
    // a null from a provider goes straight into the repository constructor.
    return newInstance(apiProvider.get(), entityMapperProvider.get(), extremeAlertMapperProvider.get(), warningDaoProvider.get(), dbMapperProvider.get(), pointOfInterestDaoProvider.get(), configurationApiProvider.get());
  }

  public static ELTWarningsRepository_Factory create(Provider<WarningsApi> apiProvider, Provider<WarningEntityMapper> entityMapperProvider, Provider<WarningExtremeAlertEntityMapper> extremeAlertMapperProvider, Provider<WarningDao> warningDaoProvider, Provider<WarningDbMapper> dbMapperProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    return new ELTWarningsRepository_Factory(apiProvider, entityMapperProvider, extremeAlertMapperProvider, warningDaoProvider, dbMapperProvider, pointOfInterestDaoProvider, configurationApiProvider);
  }

  // Lets callers build the repository directly from dependencies they have already resolved,
  // bypassing the providers entirely.
  public static ELTWarningsRepository newInstance(WarningsApi api, WarningEntityMapper entityMapper, WarningExtremeAlertEntityMapper extremeAlertMapper, WarningDao warningDao, WarningDbMapper dbMapper, ELTPointOfInterestDao pointOfInterestDao, ConfigurationApi configurationApi) {
    return new ELTWarningsRepository(api, entityMapper, extremeAlertMapper, warningDao, dbMapper, pointOfInterestDao, configurationApi);
  }
}

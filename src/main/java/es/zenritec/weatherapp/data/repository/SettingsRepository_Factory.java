/*
 * Builds SettingsRepository objects for Dagger from eleven providers: the settings API, two
 * database mappers, a sponsor entity mapper, six DAOs and the configuration API. create captures
 * the providers once, and each get call asks every provider for a value and hands the values to
 * newInstance, which invokes the SettingsRepository constructor in the same argument order. The
 * factory holds no repository of its own. Whether repeated get calls share one repository or its
 * dependencies is decided by the providers given to create.
 */
package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.compose.runtime.internal.StabilityInferred;
import com.google.firebase.Firebase;
import com.google.gson.Gson;
import es.zenritec.core.data.mapper.SponsorEntityMapper;
import es.zenritec.core.data.model.KeyValueEntity;
import es.zenritec.core.data.repository.BaseRepository;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.ConfigurationDao;
import es.zenritec.storage.data.dao.CurrentConditionsDao;
import es.zenritec.storage.data.dao.HeightsDao;
import es.zenritec.storage.data.dao.SponsorDao;
import es.zenritec.storage.data.dao.StructureDao;
import es.zenritec.storage.data.dao.TabBarDao;
import es.zenritec.storage.data.mapper.MenuDbMapper;
import es.zenritec.storage.data.mapper.SponsorDbMapper;
import es.zenritec.storage.data.model.ConfigurationDB;
import es.zenritec.storage.data.model.StructureDB;
import es.zenritec.storage.data.model.TabBarDB;
import es.zenritec.weatherapp.data.api.SettingsApi;
import es.zenritec.weatherapp.data.model.SettingsEntity;
import es.zenritec.weatherapp.domain.contract.SettingsRepositoryContract;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved at each get
   * call and not when the factory is built.
   */
  private final Provider<SettingsApi> settingsApiProvider;
  private final Provider<MenuDbMapper> menuDbMapperProvider;
  private final Provider<SponsorDbMapper> sponsorDbMapperProvider;
  private final Provider<SponsorDao> sponsorDaoProvider;
  private final Provider<SponsorEntityMapper> sponsorEntityMapperProvider;
  private final Provider<TabBarDao> tabBarDaoProvider;
  private final Provider<StructureDao> structureDaoProvider;
  private final Provider<CurrentConditionsDao> currentConditionsDaoProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<ConfigurationDao> configurationDaoProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;

  /**
   * Private, so instances come only from create; it stores the eleven providers and resolves none
   * of them.
   */
  private SettingsRepository_Factory(Provider<SettingsApi> settingsApiProvider, Provider<MenuDbMapper> menuDbMapperProvider, Provider<SponsorDbMapper> sponsorDbMapperProvider, Provider<SponsorDao> sponsorDaoProvider, Provider<SponsorEntityMapper> sponsorEntityMapperProvider, Provider<TabBarDao> tabBarDaoProvider, Provider<StructureDao> structureDaoProvider, Provider<CurrentConditionsDao> currentConditionsDaoProvider, Provider<HeightsDao> heightsDaoProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.menuDbMapperProvider = menuDbMapperProvider;
    this.sponsorDbMapperProvider = sponsorDbMapperProvider;
    this.sponsorDaoProvider = sponsorDaoProvider;
    this.sponsorEntityMapperProvider = sponsorEntityMapperProvider;
    this.tabBarDaoProvider = tabBarDaoProvider;
    this.structureDaoProvider = structureDaoProvider;
    this.currentConditionsDaoProvider = currentConditionsDaoProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public final SettingsRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in declared order. If
    // one throws, no repository is built and the providers after it are never called.
    return newInstance(settingsApiProvider.get(), menuDbMapperProvider.get(), sponsorDbMapperProvider.get(), sponsorDaoProvider.get(), sponsorEntityMapperProvider.get(), tabBarDaoProvider.get(), structureDaoProvider.get(), currentConditionsDaoProvider.get(), heightsDaoProvider.get(), configurationDaoProvider.get(), configurationApiProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only forwards the providers to the private
   * constructor and does no other work.
   */
  public static SettingsRepository_Factory create(Provider<SettingsApi> settingsApiProvider, Provider<MenuDbMapper> menuDbMapperProvider, Provider<SponsorDbMapper> sponsorDbMapperProvider, Provider<SponsorDao> sponsorDaoProvider, Provider<SponsorEntityMapper> sponsorEntityMapperProvider, Provider<TabBarDao> tabBarDaoProvider, Provider<StructureDao> structureDaoProvider, Provider<CurrentConditionsDao> currentConditionsDaoProvider, Provider<HeightsDao> heightsDaoProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    return new SettingsRepository_Factory(settingsApiProvider, menuDbMapperProvider, sponsorDbMapperProvider, sponsorDaoProvider, sponsorEntityMapperProvider, tabBarDaoProvider, structureDaoProvider, currentConditionsDaoProvider, heightsDaoProvider, configurationDaoProvider, configurationApiProvider);
  }

  /**
   * Builds a repository from values that are already resolved and bypasses the providers. get
   * delegates here, so both paths construct the object the same way, and callers holding concrete
   * DAO and mapper instances can use it directly.
   */
  public static SettingsRepository newInstance(SettingsApi settingsApi, MenuDbMapper menuDbMapper, SponsorDbMapper sponsorDbMapper, SponsorDao sponsorDao, SponsorEntityMapper sponsorEntityMapper, TabBarDao tabBarDao, StructureDao structureDao, CurrentConditionsDao currentConditionsDao, HeightsDao heightsDao, ConfigurationDao configurationDao, ConfigurationApi configurationApi) {
    return new SettingsRepository(settingsApi, menuDbMapper, sponsorDbMapper, sponsorDao, sponsorEntityMapper, tabBarDao, structureDao, currentConditionsDao, heightsDao, configurationDao, configurationApi);
  }
}

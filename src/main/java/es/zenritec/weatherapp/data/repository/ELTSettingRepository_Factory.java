/*
 * Builds ELTSettingRepository objects from ten dependency providers. create stores the providers.
 * Each get call asks every provider for its current value, in constructor order, and passes the
 * values to newInstance, which calls the repository constructor. Nothing is cached here, so each
 * get returns a new repository. newInstance can also be called directly with ready-made values,
 * bypassing the providers.
 */
package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.data.api.SettingsApi;
import es.zenritec.core.data.mapper.SponsorEntityMapper;
import es.zenritec.core.data.repository.SettingsRepository;
import es.zenritec.core.domain.contract.ConfigurationApiContract;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.db.data.dao.HeightsDao;
import es.zenritec.db.data.dao.SponsorDao;
import es.zenritec.db.data.dao.StructureDao;
import es.zenritec.db.data.dao.TabBarDao;
import es.zenritec.db.data.mapper.MenuDbMapper;
import es.zenritec.db.data.mapper.SponsorDbMapper;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ELTSettingRepository_Factory implements Factory<ELTSettingRepository> {
  // Each field holds the provider for the constructor argument in the same position. The ten types
  // are all distinct, so swapping two arguments fails to compile instead of wiring the wrong
  // object.
  private final Provider<SettingsApi> apiProvider;
  private final Provider<MenuDbMapper> menuDbMapperProvider;
  private final Provider<SponsorDbMapper> sponsorDbMapperProvider;
  private final Provider<SponsorDao> sponsorDaoProvider;
  private final Provider<SponsorEntityMapper> sponsorMapperProvider;
  private final Provider<TabBarDao> tabBarDaoProvider;
  private final Provider<StructureDao> structureDaoProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<ConfigurationDao> configurationDaoProvider;
  private final Provider<ConfigurationApiContract> configurationApiProvider;

  // Private, so create is the only way to obtain this factory.
  private ELTSettingRepository_Factory(Provider<SettingsApi> apiProvider, Provider<MenuDbMapper> menuDbMapperProvider, Provider<SponsorDbMapper> sponsorDbMapperProvider, Provider<SponsorDao> sponsorDaoProvider, Provider<SponsorEntityMapper> sponsorMapperProvider, Provider<TabBarDao> tabBarDaoProvider, Provider<StructureDao> structureDaoProvider, Provider<HeightsDao> heightsDaoProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<ConfigurationApiContract> configurationApiProvider) {
    this.apiProvider = apiProvider;
    this.menuDbMapperProvider = menuDbMapperProvider;
    this.sponsorDbMapperProvider = sponsorDbMapperProvider;
    this.sponsorDaoProvider = sponsorDaoProvider;
    this.sponsorMapperProvider = sponsorMapperProvider;
    this.tabBarDaoProvider = tabBarDaoProvider;
    this.structureDaoProvider = structureDaoProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public ELTSettingRepository get() {
    // Providers are resolved left to right when get is called, not when create is called, so a
    // provider that changes what it returns affects later calls. If any provider throws, no
    // repository is built.
    return newInstance(apiProvider.get(), menuDbMapperProvider.get(), sponsorDbMapperProvider.get(), sponsorDaoProvider.get(), sponsorMapperProvider.get(), tabBarDaoProvider.get(), structureDaoProvider.get(), heightsDaoProvider.get(), configurationDaoProvider.get(), configurationApiProvider.get());
  }

  public static ELTSettingRepository_Factory create(Provider<SettingsApi> apiProvider, Provider<MenuDbMapper> menuDbMapperProvider, Provider<SponsorDbMapper> sponsorDbMapperProvider, Provider<SponsorDao> sponsorDaoProvider, Provider<SponsorEntityMapper> sponsorMapperProvider, Provider<TabBarDao> tabBarDaoProvider, Provider<StructureDao> structureDaoProvider, Provider<HeightsDao> heightsDaoProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<ConfigurationApiContract> configurationApiProvider) {
    return new ELTSettingRepository_Factory(apiProvider, menuDbMapperProvider, sponsorDbMapperProvider, sponsorDaoProvider, sponsorMapperProvider, tabBarDaoProvider, structureDaoProvider, heightsDaoProvider, configurationDaoProvider, configurationApiProvider);
  }

  public static ELTSettingRepository newInstance(SettingsApi api, MenuDbMapper menuDbMapper, SponsorDbMapper sponsorDbMapper, SponsorDao sponsorDao, SponsorEntityMapper sponsorMapper, TabBarDao tabBarDao, StructureDao structureDao, HeightsDao heightsDao, ConfigurationDao configurationDao, ConfigurationApiContract configurationApi) {
    // Arguments pass straight through in the order the repository constructor declares them.
    // Adding or reordering a constructor parameter needs the same change in newInstance, get,
    // create and the private constructor.
    return new ELTSettingRepository(api, menuDbMapper, sponsorDbMapper, sponsorDao, sponsorMapper, tabBarDao, structureDao, heightsDao, configurationDao, configurationApi);
  }
}

/*
 * Creates ConfigurationApi objects for Dagger from two providers, one for the
 * SharedPreferencesHelper and one for the ConfigurationDao. The constructor is private, so the
 * factory is obtained only through create, which stores both providers. Each get then pulls a
 * current value from both and passes them to newInstance, which calls the ConfigurationApi
 * constructor. Because the providers are asked on every get, their own scoping decides whether the
 * helper or DAO is shared between API instances.
 */
package es.zenritec.storage.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.storage.data.local.SharedPreferencesHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigurationApi_Factory implements Factory<ConfigurationApi> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private ConfigurationApi_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<ConfigurationDao> configurationDaoProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.configurationDaoProvider = configurationDaoProvider;
  }

  @Override
  public final ConfigurationApi get() {
    // The helper is resolved before the DAO, matching newInstance's parameter order.
    return newInstance(sharedPreferencesHelperProvider.get(), configurationDaoProvider.get());
  }

  public static ConfigurationApi_Factory create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<ConfigurationDao> configurationDaoProvider) {
    return new ConfigurationApi_Factory(sharedPreferencesHelperProvider, configurationDaoProvider);
  }

  public static ConfigurationApi newInstance(SharedPreferencesHelper sharedPreferencesHelper, ConfigurationDao configurationDao) {
    return new ConfigurationApi(sharedPreferencesHelper, configurationDao);
  }
}

/*
 * Wires UserRepository for Dagger from three providers: the UserApi, the ConfigurationApi and a
 * DeviceEntityMapper. create() stores them, and get() pulls one value from each and hands them to
 * newInstance, which passes them in the same order to the repository constructor. newInstance can
 * also be called directly with ready objects.
 */
package es.zenritec.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.mapper.DeviceEntityMapper;
import es.zenritec.storage.data.api.ConfigurationApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<DeviceEntityMapper> mapperProvider;

  private UserRepository_Factory(Provider<UserApi> userApiProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<DeviceEntityMapper> mapperProvider) {
    this.userApiProvider = userApiProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are fetched left to right, so the UserApi provider runs first; a provider that
    // throws stops construction before the later ones are asked.
    return newInstance(userApiProvider.get(), configurationApiProvider.get(), mapperProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserApi> userApiProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<DeviceEntityMapper> mapperProvider) {
    return new UserRepository_Factory(userApiProvider, configurationApiProvider, mapperProvider);
  }

  public static UserRepository newInstance(UserApi userApi, ConfigurationApi configurationApi, DeviceEntityMapper mapper) {
    return new UserRepository(userApi, configurationApi, mapper);
  }
}

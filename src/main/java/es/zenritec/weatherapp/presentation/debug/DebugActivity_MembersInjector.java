/*
 * Writes a ConfigurationApi into DebugActivity.configurationApi: create wraps a provider, and
 * injectMembers fetches one value from it and hands it to the static injectConfigurationApi, which
 * assigns the field directly.
 */
package es.zenritec.weatherapp.presentation.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.storage.data.api.ConfigurationApi;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<ConfigurationApi> configurationApiProvider;

  private DebugActivity_MembersInjector(Provider<ConfigurationApi> configurationApiProvider) {
    this.configurationApiProvider = configurationApiProvider;
  }

  public static MembersInjector<DebugActivity> create(Provider<ConfigurationApi> configurationApiProvider) {
    return new DebugActivity_MembersInjector(configurationApiProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Queried on every call; whether each injection gets a fresh or a shared ConfigurationApi
    // depends on how it is bound.
    injectConfigurationApi(instance, configurationApiProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.debug.DebugActivity.configurationApi")
  public static void injectConfigurationApi(DebugActivity instance, ConfigurationApi configurationApi) {
    // Direct assignment requires the field to be visible from this package.
    instance.configurationApi = configurationApi;
  }
}

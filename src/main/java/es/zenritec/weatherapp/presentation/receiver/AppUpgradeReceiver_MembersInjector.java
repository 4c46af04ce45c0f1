/*
 * Fills the injected fields of an AppUpgradeReceiver. create() stores two providers, and
 * injectMembers() takes one value from each and writes it through the static setters: the
 * geofencing work manager first, then the configuration use case. The setters assign the
 * receiver's fields directly, so those fields must be visible from this package.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider;

@DaggerGenerated
@QualifierMetadata
public final class AppUpgradeReceiver_MembersInjector implements MembersInjector<AppUpgradeReceiver> {
  /**
   * Asked for a value on every injectMembers call, so injecting again may yield a different
   * object, depending on the binding.
   */
  private final Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private AppUpgradeReceiver_MembersInjector(Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.geofencingWorkManagerProvider = geofencingWorkManagerProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  /**
   * Each call wraps the given providers in a new injector; no instance is shared.
   */
  public static MembersInjector<AppUpgradeReceiver> create(Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new AppUpgradeReceiver_MembersInjector(geofencingWorkManagerProvider, configurationUseCaseProvider);
  }

  @Override
  public void injectMembers(AppUpgradeReceiver instance) {
    // Fields are set in this order, so if the first provider throws, the second field stays unset.
    injectGeofencingWorkManager(instance, geofencingWorkManagerProvider.get());
    injectConfigurationUseCase(instance, configurationUseCaseProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.AppUpgradeReceiver.geofencingWorkManager")
  public static void injectGeofencingWorkManager(AppUpgradeReceiver instance, GeofencingWorkManagerProvider geofencingWorkManager) {
    instance.geofencingWorkManager = geofencingWorkManager;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.AppUpgradeReceiver.configurationUseCase")
  public static void injectConfigurationUseCase(AppUpgradeReceiver instance, ConfigurationUseCase configurationUseCase) {
    instance.configurationUseCase = configurationUseCase;
  }
}

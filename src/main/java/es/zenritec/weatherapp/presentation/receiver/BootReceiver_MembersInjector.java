/*
 * Injects three dependencies into a BootReceiver: a geofencing work manager, a widget work manager
 * and a configuration use case. create() captures one provider for each. injectMembers() takes a
 * value from every provider in that fixed order and hands each value to a static setter that
 * assigns the matching field. The setters do not use the providers, so code that already holds the
 * objects can call them directly.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider;
import es.zenritec.widget.WidgetWorkManager;

@DaggerGenerated
@QualifierMetadata
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  /**
   * Read anew each time injectMembers runs; the injector caches nothing.
   */
  private final Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider;
  private final Provider<WidgetWorkManager> widgetWorkManagerProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  /**
   * The constructor is private, so create() is the only way to build an injector.
   */
  private BootReceiver_MembersInjector(Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider, Provider<WidgetWorkManager> widgetWorkManagerProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.geofencingWorkManagerProvider = geofencingWorkManagerProvider;
    this.widgetWorkManagerProvider = widgetWorkManagerProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider, Provider<WidgetWorkManager> widgetWorkManagerProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new BootReceiver_MembersInjector(geofencingWorkManagerProvider, widgetWorkManagerProvider, configurationUseCaseProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // The three get() calls run in sequence, starting with the geofencing manager, so a provider
    // that builds its object lazily does so here. A failure leaves the later fields unset.
    injectGeofencingWorkManager(instance, geofencingWorkManagerProvider.get());
    injectWidgetWorkManager(instance, widgetWorkManagerProvider.get());
    injectConfigurationUseCase(instance, configurationUseCaseProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.BootReceiver.geofencingWorkManager")
  public static void injectGeofencingWorkManager(BootReceiver instance, GeofencingWorkManagerProvider geofencingWorkManager) {
    instance.geofencingWorkManager = geofencingWorkManager;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.BootReceiver.widgetWorkManager")
  public static void injectWidgetWorkManager(BootReceiver instance, WidgetWorkManager widgetWorkManager) {
    instance.widgetWorkManager = widgetWorkManager;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.BootReceiver.configurationUseCase")
  public static void injectConfigurationUseCase(BootReceiver instance, ConfigurationUseCase configurationUseCase) {
    instance.configurationUseCase = configurationUseCase;
  }
}

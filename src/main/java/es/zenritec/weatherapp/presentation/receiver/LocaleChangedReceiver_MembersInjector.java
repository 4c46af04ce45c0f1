/*
 * Injects five dependencies into a LocaleChangedReceiver: a use case that removes local weather
 * data, a configuration use case, a BuildVersionHelper, a device registration use case and a
 * provider of a Boolean. create() keeps one provider per dependency. injectMembers() draws from
 * each in that order and passes the value to the static setter for the matching field. The last
 * dependency is itself a javax.inject.Provider, so the receiver gets the provider object rather
 * than a fixed Boolean and can read the flag whenever it needs it.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper;
import es.zenritec.user.domain.RegisterDeviceUseCase;
import es.zenritec.weatherapp.domain.interactor.RemoveWeatherLocalDataUseCase;

@DaggerGenerated
@QualifierMetadata
public final class LocaleChangedReceiver_MembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<RemoveWeatherLocalDataUseCase> removeWeatherLocalDataUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  /**
   * Supplies a BuildVersionHelper, which is written to the receiver's buildVersionProvider field.
   */
  private final Provider<BuildVersionHelper> buildVersionProviderProvider;
  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;
  /**
   * Its get() returns a javax.inject.Provider rather than a Boolean, so querying it during
   * injection does not read the flag; the receiver reads it later.
   */
  private final Provider<javax.inject.Provider<Boolean>> isHMSProviderProvider;

  /**
   * Private, so injectors come only from create(), which takes the providers in this same order.
   */
  private LocaleChangedReceiver_MembersInjector(Provider<RemoveWeatherLocalDataUseCase> removeWeatherLocalDataUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider, Provider<javax.inject.Provider<Boolean>> isHMSProviderProvider) {
    this.removeWeatherLocalDataUseCaseProvider = removeWeatherLocalDataUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.isHMSProviderProvider = isHMSProviderProvider;
  }

  public static MembersInjector<LocaleChangedReceiver> create(Provider<RemoveWeatherLocalDataUseCase> removeWeatherLocalDataUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider, Provider<javax.inject.Provider<Boolean>> isHMSProviderProvider) {
    return new LocaleChangedReceiver_MembersInjector(removeWeatherLocalDataUseCaseProvider, configurationUseCaseProvider, buildVersionProviderProvider, registerDeviceUseCaseProvider, isHMSProviderProvider);
  }

  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    // The five providers are queried in sequence on every call. If one throws, the fields after it
    // stay unset, while the earlier ones keep their new values.
    injectRemoveWeatherLocalDataUseCase(instance, removeWeatherLocalDataUseCaseProvider.get());
    injectConfigurationUseCase(instance, configurationUseCaseProvider.get());
    injectBuildVersionProvider(instance, buildVersionProviderProvider.get());
    injectRegisterDeviceUseCase(instance, registerDeviceUseCaseProvider.get());
    injectIsHMSProvider(instance, isHMSProviderProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.LocaleChangedReceiver.removeWeatherLocalDataUseCase")
  public static void injectRemoveWeatherLocalDataUseCase(LocaleChangedReceiver instance, RemoveWeatherLocalDataUseCase removeWeatherLocalDataUseCase) {
    // Assigns directly with no check, so a null use case is stored as null.
    instance.removeWeatherLocalDataUseCase = removeWeatherLocalDataUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.LocaleChangedReceiver.configurationUseCase")
  public static void injectConfigurationUseCase(LocaleChangedReceiver instance, ConfigurationUseCase configurationUseCase) {
    instance.configurationUseCase = configurationUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.LocaleChangedReceiver.buildVersionProvider")
  public static void injectBuildVersionProvider(LocaleChangedReceiver instance, BuildVersionHelper buildVersionProvider) {
    instance.buildVersionProvider = buildVersionProvider;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.LocaleChangedReceiver.registerDeviceUseCase")
  public static void injectRegisterDeviceUseCase(LocaleChangedReceiver instance, RegisterDeviceUseCase registerDeviceUseCase) {
    instance.registerDeviceUseCase = registerDeviceUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.LocaleChangedReceiver.isHMSProvider")
  public static void injectIsHMSProvider(LocaleChangedReceiver instance, javax.inject.Provider<Boolean> isHMSProvider) {
    // The stored provider is not called here, so the Boolean is evaluated only when the receiver
    // calls get() on it.
    instance.isHMSProvider = isHMSProvider;
  }
}

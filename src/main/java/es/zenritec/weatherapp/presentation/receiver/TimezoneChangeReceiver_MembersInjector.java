/*
 * Fills a TimezoneChangeReceiver with a device registration use case, a configuration use case and
 * a provider of a Boolean. create() stores a provider for each, and injectMembers() takes a value
 * from each in that order and assigns it through the static setters. The Boolean arrives wrapped
 * in a javax.inject.Provider, so the receiver decides when to read it.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.user.domain.RegisterDeviceUseCase;

@DaggerGenerated
@QualifierMetadata
public final class TimezoneChangeReceiver_MembersInjector implements MembersInjector<TimezoneChangeReceiver> {
  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  /**
   * Its get() returns the inner provider, not the flag, so injection itself never evaluates the
   * Boolean.
   */
  private final Provider<javax.inject.Provider<Boolean>> isHMSProviderProvider;

  private TimezoneChangeReceiver_MembersInjector(Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<javax.inject.Provider<Boolean>> isHMSProviderProvider) {
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.isHMSProviderProvider = isHMSProviderProvider;
  }

  /**
   * The parameter order matches injectMembers; because the three types differ, the compiler
   * rejects a swapped pair.
   */
  public static MembersInjector<TimezoneChangeReceiver> create(Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<javax.inject.Provider<Boolean>> isHMSProviderProvider) {
    return new TimezoneChangeReceiver_MembersInjector(registerDeviceUseCaseProvider, configurationUseCaseProvider, isHMSProviderProvider);
  }

  @Override
  public void injectMembers(TimezoneChangeReceiver instance) {
    // Each call asks every provider again, so a second receiver may get other objects if the
    // bindings are unscoped.
    injectRegisterDeviceUseCase(instance, registerDeviceUseCaseProvider.get());
    injectConfigurationUseCase(instance, configurationUseCaseProvider.get());
    injectIsHMSProvider(instance, isHMSProviderProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.TimezoneChangeReceiver.registerDeviceUseCase")
  public static void injectRegisterDeviceUseCase(TimezoneChangeReceiver instance, RegisterDeviceUseCase registerDeviceUseCase) {
    instance.registerDeviceUseCase = registerDeviceUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.TimezoneChangeReceiver.configurationUseCase")
  public static void injectConfigurationUseCase(TimezoneChangeReceiver instance, ConfigurationUseCase configurationUseCase) {
    instance.configurationUseCase = configurationUseCase;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.receiver.TimezoneChangeReceiver.isHMSProvider")
  public static void injectIsHMSProvider(TimezoneChangeReceiver instance, javax.inject.Provider<Boolean> isHMSProvider) {
    instance.isHMSProvider = isHMSProvider;
  }
}

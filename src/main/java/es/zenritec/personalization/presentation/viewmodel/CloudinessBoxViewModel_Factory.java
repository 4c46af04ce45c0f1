/*
 * Builds CloudinessBoxViewModel instances for Dagger from providers of a current-conditions use
 * case, a cloudiness display mapper and a configuration use case. create() is the only way to get
 * a factory, since the constructor is private. Each get() reads one value from every provider and
 * hands them to newInstance(), which calls the constructor in the same argument order.
 */
package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase;
import es.zenritec.personalization.presentation.mapper.CloudinessDisplayMapper;

@ScopeMetadata
public final class CloudinessBoxViewModel_Factory implements Factory<CloudinessBoxViewModel> {
  /**
   * Each provider is read on every get(), so view models share these objects only if the provider
   * itself is scoped.
   */
  private final Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider;

  private final Provider<CloudinessDisplayMapper> cloudinessMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private CloudinessBoxViewModel_Factory(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<CloudinessDisplayMapper> cloudinessMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.currentConditionsUseCaseProvider = currentConditionsUseCaseProvider;
    this.cloudinessMapperProvider = cloudinessMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public CloudinessBoxViewModel get() {
    // Values are fetched in constructor order; if any provider throws, no view model is built.
    return newInstance(currentConditionsUseCaseProvider.get(), cloudinessMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static CloudinessBoxViewModel_Factory create(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<CloudinessDisplayMapper> cloudinessMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new CloudinessBoxViewModel_Factory(currentConditionsUseCaseProvider, cloudinessMapperProvider, configurationUseCaseProvider);
  }

  /**
   * Static path for tests or callers that already hold the three dependencies and want no
   * providers.
   */
  public static CloudinessBoxViewModel newInstance(GetCurrentConditionsUseCase currentConditionsUseCase, CloudinessDisplayMapper cloudinessMapper, ConfigurationUseCase configurationUseCase) {
    return new CloudinessBoxViewModel(currentConditionsUseCase, cloudinessMapper, configurationUseCase);
  }
}

/*
 * Builds CeilingBoxViewModel instances for Dagger from three providers: an observation use case, a
 * ceiling display mapper and a configuration use case. create() stores the providers, and each
 * get() reads a current value from every provider and passes them to newInstance(), which calls
 * the constructor directly.
 */
package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.personalization.domain.interactor.GetObservationUseCase;
import es.zenritec.personalization.presentation.mapper.CeilingDisplayMapper;

@ScopeMetadata
public final class CeilingBoxViewModel_Factory implements Factory<CeilingBoxViewModel> {
  /**
   * Providers are read on every get(), so whether view models share these objects depends on each
   * provider's own scoping.
   */
  private final Provider<GetObservationUseCase> observationUseCaseProvider;

  private final Provider<CeilingDisplayMapper> ceilingMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private CeilingBoxViewModel_Factory(Provider<GetObservationUseCase> observationUseCaseProvider, Provider<CeilingDisplayMapper> ceilingMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.observationUseCaseProvider = observationUseCaseProvider;
    this.ceilingMapperProvider = ceilingMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public CeilingBoxViewModel get() {
    // Arguments are fetched in constructor order; a provider that throws stops construction before
    // any view model exists.
    return newInstance(observationUseCaseProvider.get(), ceilingMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static CeilingBoxViewModel_Factory create(Provider<GetObservationUseCase> observationUseCaseProvider, Provider<CeilingDisplayMapper> ceilingMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new CeilingBoxViewModel_Factory(observationUseCaseProvider, ceilingMapperProvider, configurationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and want to skip the
   * providers.
   */
  public static CeilingBoxViewModel newInstance(GetObservationUseCase observationUseCase, CeilingDisplayMapper ceilingMapper, ConfigurationUseCase configurationUseCase) {
    return new CeilingBoxViewModel(observationUseCase, ceilingMapper, configurationUseCase);
  }
}

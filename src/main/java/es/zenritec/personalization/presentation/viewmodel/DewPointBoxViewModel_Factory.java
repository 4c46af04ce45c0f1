/*
 * Builds DewPointBoxViewModel instances for Dagger from providers of a current-conditions use
 * case, a dew point display mapper and a configuration use case. The private constructor leaves
 * create() as the way to get a factory. Each get() reads one value from every provider and passes
 * them to newInstance(), which calls the view model's constructor in the same order.
 */
package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase;
import es.zenritec.personalization.presentation.mapper.DewPointDisplayMapper;

@ScopeMetadata
public final class DewPointBoxViewModel_Factory implements Factory<DewPointBoxViewModel> {
  /**
   * Read on every get(), so view models share these objects only when the provider behind them is
   * scoped.
   */
  private final Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider;

  private final Provider<DewPointDisplayMapper> dewPointDisplayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private DewPointBoxViewModel_Factory(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<DewPointDisplayMapper> dewPointDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.currentConditionsUseCaseProvider = currentConditionsUseCaseProvider;
    this.dewPointDisplayMapperProvider = dewPointDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public DewPointBoxViewModel get() {
    // Dependencies are fetched in constructor order; a provider that throws stops construction
    // before any view model exists.
    return newInstance(currentConditionsUseCaseProvider.get(), dewPointDisplayMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static DewPointBoxViewModel_Factory create(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<DewPointDisplayMapper> dewPointDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new DewPointBoxViewModel_Factory(currentConditionsUseCaseProvider, dewPointDisplayMapperProvider, configurationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and want to bypass the
   * providers entirely.
   */
  public static DewPointBoxViewModel newInstance(GetCurrentConditionsUseCase currentConditionsUseCase, DewPointDisplayMapper dewPointDisplayMapper, ConfigurationUseCase configurationUseCase) {
    return new DewPointBoxViewModel(currentConditionsUseCase, dewPointDisplayMapper, configurationUseCase);
  }
}

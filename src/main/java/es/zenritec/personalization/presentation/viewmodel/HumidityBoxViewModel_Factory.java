/*
 * Builds HumidityBoxViewModel instances for Dagger from providers of a current-conditions use
 * case, a humidity display mapper and a configuration use case. The constructor is private, so
 * create() is how a factory is made. Each get() reads one value from every provider and passes
 * them to newInstance(), which calls the view model's constructor in the same argument order.
 */
package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase;
import es.zenritec.personalization.presentation.mapper.HumidityDisplayMapper;

@ScopeMetadata
public final class HumidityBoxViewModel_Factory implements Factory<HumidityBoxViewModel> {
  /**
   * Read on every get(), so view models share these objects only when the provider behind them is
   * scoped.
   */
  private final Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider;

  private final Provider<HumidityDisplayMapper> humidityDisplayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private HumidityBoxViewModel_Factory(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<HumidityDisplayMapper> humidityDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.currentConditionsUseCaseProvider = currentConditionsUseCaseProvider;
    this.humidityDisplayMapperProvider = humidityDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public HumidityBoxViewModel get() {
    // Dependencies are fetched in constructor order; a provider that throws stops construction
    // before any view model exists.
    return newInstance(currentConditionsUseCaseProvider.get(), humidityDisplayMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static HumidityBoxViewModel_Factory create(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<HumidityDisplayMapper> humidityDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new HumidityBoxViewModel_Factory(currentConditionsUseCaseProvider, humidityDisplayMapperProvider, configurationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and want to bypass the
   * providers.
   */
  public static HumidityBoxViewModel newInstance(GetCurrentConditionsUseCase currentConditionsUseCase, HumidityDisplayMapper humidityDisplayMapper, ConfigurationUseCase configurationUseCase) {
    return new HumidityBoxViewModel(currentConditionsUseCase, humidityDisplayMapper, configurationUseCase);
  }
}

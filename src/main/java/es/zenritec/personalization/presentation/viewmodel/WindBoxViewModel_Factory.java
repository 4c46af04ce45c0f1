/*
 * Builds WindBoxViewModel instances for Dagger from three providers: the current-conditions use
 * case, the wind display mapper and the configuration use case. get asks each provider for a value
 * at call time and hands the three values to newInstance, which calls the constructor in that same
 * order. The constructor is private, so create is the way to obtain a factory.
 */
package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase;
import es.zenritec.personalization.presentation.mapper.WindDisplayMapper;

@ScopeMetadata
public final class WindBoxViewModel_Factory implements Factory<WindBoxViewModel> {
  /**
   * Providers are kept instead of their values, so each get call asks them again, and whether
   * instances are shared depends on each provider's own scope.
   */
  private final Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider;

  private final Provider<WindDisplayMapper> windMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private WindBoxViewModel_Factory(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<WindDisplayMapper> windMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.currentConditionsUseCaseProvider = currentConditionsUseCaseProvider;
    this.windMapperProvider = windMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public WindBoxViewModel get() {
    // The providers are read in constructor order, so a provider that throws stops construction
    // before the later ones are asked.
    return newInstance(currentConditionsUseCaseProvider.get(), windMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static WindBoxViewModel_Factory create(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<WindDisplayMapper> windMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new WindBoxViewModel_Factory(currentConditionsUseCaseProvider, windMapperProvider, configurationUseCaseProvider);
  }

  /**
   * Builds the view model directly from values already at hand, with no providers involved; the
   * argument order must match WindBoxViewModel's constructor.
   */
  public static WindBoxViewModel newInstance(GetCurrentConditionsUseCase currentConditionsUseCase, WindDisplayMapper windMapper, ConfigurationUseCase configurationUseCase) {
    return new WindBoxViewModel(currentConditionsUseCase, windMapper, configurationUseCase);
  }
}

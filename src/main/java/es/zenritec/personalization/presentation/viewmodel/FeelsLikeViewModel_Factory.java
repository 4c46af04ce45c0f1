/*
 * Builds FeelsLikeViewModel instances for Dagger from providers of a current-conditions use case,
 * a feels-like display mapper and a configuration use case. Because the constructor is private,
 * create() is how a factory is obtained. Each get() reads one value from every provider and hands
 * them to newInstance(), which calls the constructor with arguments in the same order.
 */
package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase;
import es.zenritec.personalization.presentation.mapper.FeelsLikeDisplayMapper;

@ScopeMetadata
public final class FeelsLikeViewModel_Factory implements Factory<FeelsLikeViewModel> {
  /**
   * Read on every get(), so view models share these objects only if the provider supplying them is
   * scoped.
   */
  private final Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider;

  private final Provider<FeelsLikeDisplayMapper> feelsLikeDisplayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private FeelsLikeViewModel_Factory(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<FeelsLikeDisplayMapper> feelsLikeDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.currentConditionsUseCaseProvider = currentConditionsUseCaseProvider;
    this.feelsLikeDisplayMapperProvider = feelsLikeDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public FeelsLikeViewModel get() {
    // Values are fetched in constructor order; if any provider throws, construction stops and no
    // view model is returned.
    return newInstance(currentConditionsUseCaseProvider.get(), feelsLikeDisplayMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static FeelsLikeViewModel_Factory create(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<FeelsLikeDisplayMapper> feelsLikeDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new FeelsLikeViewModel_Factory(currentConditionsUseCaseProvider, feelsLikeDisplayMapperProvider, configurationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and want to skip the
   * providers altogether.
   */
  public static FeelsLikeViewModel newInstance(GetCurrentConditionsUseCase currentConditionsUseCase, FeelsLikeDisplayMapper feelsLikeDisplayMapper, ConfigurationUseCase configurationUseCase) {
    return new FeelsLikeViewModel(currentConditionsUseCase, feelsLikeDisplayMapper, configurationUseCase);
  }
}

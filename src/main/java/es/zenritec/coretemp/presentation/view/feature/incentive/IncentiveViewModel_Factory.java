/*
 * Dagger factory for IncentiveViewModel. It keeps providers for a FlavorProvider and a
 * ConfigurationUseCase and resolves them at get() time. The constructor is private, so create() is
 * the way to build the factory. newInstance() constructs the view model from dependencies the
 * caller already has.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncentiveViewModel_Factory implements Factory<IncentiveViewModel> {
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private IncentiveViewModel_Factory(Provider<FlavorProvider> flavorProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.flavorProviderProvider = flavorProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public IncentiveViewModel get() {
    // Both providers are asked again on each call, so every get() yields a new view model built
    // from whatever they return at that moment.
    return newInstance(flavorProviderProvider.get(), configurationUseCaseProvider.get());
  }

  public static IncentiveViewModel_Factory create(Provider<FlavorProvider> flavorProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new IncentiveViewModel_Factory(flavorProviderProvider, configurationUseCaseProvider);
  }

  // Argument order must match the IncentiveViewModel constructor: flavor provider first,
  // configuration use case second.
  public static IncentiveViewModel newInstance(FlavorProvider flavorProvider, ConfigurationUseCase configurationUseCase) {
    return new IncentiveViewModel(flavorProvider, configurationUseCase);
  }
}

package es.zenritec.coretemp.presentation.viewmodel.feature.tutorial;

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
public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private TutorialViewModel_Factory(Provider<FlavorProvider> flavorProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.flavorProviderProvider = flavorProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public TutorialViewModel get() {
    return newInstance(flavorProviderProvider.get(), configurationUseCaseProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<FlavorProvider> flavorProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new TutorialViewModel_Factory(flavorProviderProvider, configurationUseCaseProvider);
  }

  public static TutorialViewModel newInstance(FlavorProvider flavorProvider, ConfigurationUseCase configurationUseCase) {
    return new TutorialViewModel(flavorProvider, configurationUseCase);
  }
}

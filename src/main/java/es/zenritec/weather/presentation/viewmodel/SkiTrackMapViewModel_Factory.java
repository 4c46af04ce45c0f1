/*
 * Builds SkiTrackMapViewModel instances for Dagger from one ConfigurationUseCase provider: create
 * stores the provider, and each get() asks it for a value and passes that value to newInstance,
 * which returns a new view model.
 */
package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkiTrackMapViewModel_Factory implements Factory<SkiTrackMapViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private SkiTrackMapViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // The provider is asked on each call rather than at construction, so a new view model is built
  // with whatever value it returns then.
  @Override
  public SkiTrackMapViewModel get() {
    return newInstance(configurationUseCaseProvider.get());
  }

  public static SkiTrackMapViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new SkiTrackMapViewModel_Factory(configurationUseCaseProvider);
  }

  public static SkiTrackMapViewModel newInstance(ConfigurationUseCase configurationUseCase) {
    return new SkiTrackMapViewModel(configurationUseCase);
  }
}

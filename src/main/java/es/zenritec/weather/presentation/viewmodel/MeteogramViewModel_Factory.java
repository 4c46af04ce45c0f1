/*
 * Builds MeteogramViewModel instances for Dagger from a single ConfigurationUseCase provider:
 * create stores it, and each get() asks it for a value and returns a new view model via
 * newInstance.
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
public final class MeteogramViewModel_Factory implements Factory<MeteogramViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private MeteogramViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // The provider is asked once per call, so whatever it returns is passed unchanged to a new view
  // model each time.
  @Override
  public MeteogramViewModel get() {
    return newInstance(configurationUseCaseProvider.get());
  }

  public static MeteogramViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new MeteogramViewModel_Factory(configurationUseCaseProvider);
  }

  public static MeteogramViewModel newInstance(ConfigurationUseCase configurationUseCase) {
    return new MeteogramViewModel(configurationUseCase);
  }
}

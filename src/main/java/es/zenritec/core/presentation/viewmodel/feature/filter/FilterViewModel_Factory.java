/*
 * Builds FilterViewModel for Dagger: create stores a ConfigurationUseCase provider, and each get
 * call takes one value from it and hands it to the constructor through newInstance.
 */
package es.zenritec.core.presentation.viewmodel.feature.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private FilterViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public FilterViewModel get() {
    return newInstance(configurationUseCaseProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new FilterViewModel_Factory(configurationUseCaseProvider);
  }

  /**
   * Static so a caller that already holds a ConfigurationUseCase can build the ViewModel without a
   * provider.
   */
  public static FilterViewModel newInstance(ConfigurationUseCase configurationUseCase) {
    return new FilterViewModel(configurationUseCase);
  }
}

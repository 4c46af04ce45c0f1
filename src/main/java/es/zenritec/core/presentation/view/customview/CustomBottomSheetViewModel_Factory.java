/*
 * Dagger factory that builds CustomBottomSheetViewModel from a ConfigurationUseCase provider. The
 * constructor is private, so instances come from create, while get and newInstance construct the
 * view model itself.
 */
package es.zenritec.core.presentation.view.customview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomBottomSheetViewModel_Factory implements Factory<CustomBottomSheetViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private CustomBottomSheetViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public CustomBottomSheetViewModel get() {
    // Asks the provider for a ConfigurationUseCase on every call, so each get returns a new view
    // model.
    return newInstance(configurationUseCaseProvider.get());
  }

  public static CustomBottomSheetViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new CustomBottomSheetViewModel_Factory(configurationUseCaseProvider);
  }

  public static CustomBottomSheetViewModel newInstance(ConfigurationUseCase configurationUseCase) {
    return new CustomBottomSheetViewModel(configurationUseCase);
  }
}

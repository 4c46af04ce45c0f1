/*
 * Dagger factory for FilterWarningBottomSheetViewModel that holds a single provider of
 * ConfigurationUseCase. Each get() pulls the use case from that provider and hands it to
 * newInstance(), which calls the view model constructor. create() is the only way to obtain the
 * factory, since its constructor is private.
 */
package es.zenritec.warnings.presentation.viewmodel;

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
public final class FilterWarningBottomSheetViewModel_Factory implements Factory<FilterWarningBottomSheetViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private FilterWarningBottomSheetViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public FilterWarningBottomSheetViewModel get() {
    // The provider is queried at get() time, not in create(), so the use case is resolved anew
    // each time a view model is built.
    return newInstance(configurationUseCaseProvider.get());
  }

  public static FilterWarningBottomSheetViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new FilterWarningBottomSheetViewModel_Factory(configurationUseCaseProvider);
  }

  public static FilterWarningBottomSheetViewModel newInstance(ConfigurationUseCase configurationUseCase) {
    return new FilterWarningBottomSheetViewModel(configurationUseCase);
  }
}

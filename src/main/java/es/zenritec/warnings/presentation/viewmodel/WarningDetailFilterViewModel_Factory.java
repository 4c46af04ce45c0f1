/*
 * Lets Dagger build WarningDetailFilterViewModel instances from four providers: the warning detail
 * use case, a ShareHelper, the warning display mapper and the configuration use case. create
 * stores the providers. get asks each provider for a value and passes the four values to
 * newInstance, which calls the view model constructor with them in that same order.
 */
package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.helpers.ShareHelper;
import es.zenritec.warnings.domain.GetWarningDetailUseCase;
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningDetailFilterViewModel_Factory implements Factory<WarningDetailFilterViewModel> {
  private final Provider<GetWarningDetailUseCase> useCaseProvider;
  private final Provider<ShareHelper> shareHelperProvider;
  private final Provider<WarningDisplayMapper> mapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private WarningDetailFilterViewModel_Factory(Provider<GetWarningDetailUseCase> useCaseProvider, Provider<ShareHelper> shareHelperProvider, Provider<WarningDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.mapperProvider = mapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // Providers are queried anew on every call, so the providers themselves decide scoping and this
  // factory keeps no instance.
  @Override
  public WarningDetailFilterViewModel get() {
    return newInstance(useCaseProvider.get(), shareHelperProvider.get(), mapperProvider.get(), configurationUseCaseProvider.get());
  }

  // The only way to get a factory, since the constructor is private; the providers are stored as
  // given.
  public static WarningDetailFilterViewModel_Factory create(Provider<GetWarningDetailUseCase> useCaseProvider, Provider<ShareHelper> shareHelperProvider, Provider<WarningDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new WarningDetailFilterViewModel_Factory(useCaseProvider, shareHelperProvider, mapperProvider, configurationUseCaseProvider);
  }

  // Static entry point that skips the providers; keep its parameter order in step with the
  // constructor.
  public static WarningDetailFilterViewModel newInstance(GetWarningDetailUseCase useCase, ShareHelper shareHelper, WarningDisplayMapper mapper, ConfigurationUseCase configurationUseCase) {
    return new WarningDetailFilterViewModel(useCase, shareHelper, mapper, configurationUseCase);
  }
}

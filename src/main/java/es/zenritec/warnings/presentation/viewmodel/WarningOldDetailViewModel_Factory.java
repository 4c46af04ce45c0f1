/*
 * Supplies WarningOldDetailViewModel instances to Dagger. It holds providers for the warning
 * detail use case, a ShareHelper, the warning display mapper and the configuration use case. get
 * pulls one value from each provider, and newInstance hands the values to the constructor. It
 * takes the same four dependency types as the detail and detail filter factories.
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
public final class WarningOldDetailViewModel_Factory implements Factory<WarningOldDetailViewModel> {
  // Held as providers rather than values, so each get obtains fresh or scoped dependencies as the
  // bindings decide.
  private final Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider;
  private final Provider<ShareHelper> helperProvider;
  private final Provider<WarningDisplayMapper> mapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private WarningOldDetailViewModel_Factory(Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider, Provider<ShareHelper> helperProvider, Provider<WarningDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.getWarningDetailUseCaseProvider = getWarningDetailUseCaseProvider;
    this.helperProvider = helperProvider;
    this.mapperProvider = mapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // Each call yields a new view model; provider calls happen in field order, starting with
  // getWarningDetailUseCaseProvider.
  @Override
  public WarningOldDetailViewModel get() {
    return newInstance(getWarningDetailUseCaseProvider.get(), helperProvider.get(), mapperProvider.get(), configurationUseCaseProvider.get());
  }

  // Wraps the given providers without checking them; the constructor is private, so this is the
  // entry point.
  public static WarningOldDetailViewModel_Factory create(Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider, Provider<ShareHelper> helperProvider, Provider<WarningDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new WarningOldDetailViewModel_Factory(getWarningDetailUseCaseProvider, helperProvider, mapperProvider, configurationUseCaseProvider);
  }

  // Direct construction path; the argument order must follow the constructor.
  public static WarningOldDetailViewModel newInstance(GetWarningDetailUseCase getWarningDetailUseCase, ShareHelper helper, WarningDisplayMapper mapper, ConfigurationUseCase configurationUseCase) {
    return new WarningOldDetailViewModel(getWarningDetailUseCase, helper, mapper, configurationUseCase);
  }
}

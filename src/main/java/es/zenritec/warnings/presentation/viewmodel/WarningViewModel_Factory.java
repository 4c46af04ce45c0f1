/*
 * Produces WarningViewModel instances for Dagger from three providers: the warning info use case,
 * the warning display mapper and the configuration use case. create keeps the providers. get
 * resolves each provider per call and forwards the values, in order, to the constructor through
 * newInstance.
 */
package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.warnings.domain.GetWarningInfoUseCase;
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningViewModel_Factory implements Factory<WarningViewModel> {
  private final Provider<GetWarningInfoUseCase> warningInfoUseCaseProvider;
  private final Provider<WarningDisplayMapper> mapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private WarningViewModel_Factory(Provider<GetWarningInfoUseCase> warningInfoUseCaseProvider, Provider<WarningDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.warningInfoUseCaseProvider = warningInfoUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // No caching: every call yields a new view model built from fresh provider results.
  @Override
  public WarningViewModel get() {
    return newInstance(warningInfoUseCaseProvider.get(), mapperProvider.get(), configurationUseCaseProvider.get());
  }

  // The private constructor leaves this as the way to obtain a factory.
  public static WarningViewModel_Factory create(Provider<GetWarningInfoUseCase> warningInfoUseCaseProvider, Provider<WarningDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new WarningViewModel_Factory(warningInfoUseCaseProvider, mapperProvider, configurationUseCaseProvider);
  }

  // Can be called with ready dependencies; the order follows the constructor.
  public static WarningViewModel newInstance(GetWarningInfoUseCase warningInfoUseCase, WarningDisplayMapper mapper, ConfigurationUseCase configurationUseCase) {
    return new WarningViewModel(warningInfoUseCase, mapper, configurationUseCase);
  }
}

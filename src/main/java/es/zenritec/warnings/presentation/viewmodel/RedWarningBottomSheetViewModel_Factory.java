/*
 * Builds RedWarningBottomSheetViewModel instances for Dagger from three providers: the extreme
 * alert use case, the warning display mapper and a ConfigurationUseCase. create wraps the
 * providers once. Each get pulls one value from every provider and hands the values to
 * newInstance, which calls the constructor in that order.
 */
package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.warnings.domain.GetWarningExtremeAlertUseCase;
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedWarningBottomSheetViewModel_Factory implements Factory<RedWarningBottomSheetViewModel> {
  private final Provider<GetWarningExtremeAlertUseCase> extremeAlertUseCaseProvider;
  private final Provider<WarningDisplayMapper> warningMapperProvider;
  private final Provider<ConfigurationUseCase> cucProvider;

  // Private, so factories come only through create.
  private RedWarningBottomSheetViewModel_Factory(Provider<GetWarningExtremeAlertUseCase> extremeAlertUseCaseProvider, Provider<WarningDisplayMapper> warningMapperProvider, Provider<ConfigurationUseCase> cucProvider) {
    this.extremeAlertUseCaseProvider = extremeAlertUseCaseProvider;
    this.warningMapperProvider = warningMapperProvider;
    this.cucProvider = cucProvider;
  }

  // Calls every provider on each call, so the view model receives whatever scope those providers
  // give; nothing is cached here.
  @Override
  public RedWarningBottomSheetViewModel get() {
    return newInstance(extremeAlertUseCaseProvider.get(), warningMapperProvider.get(), cucProvider.get());
  }

  public static RedWarningBottomSheetViewModel_Factory create(Provider<GetWarningExtremeAlertUseCase> extremeAlertUseCaseProvider, Provider<WarningDisplayMapper> warningMapperProvider, Provider<ConfigurationUseCase> cucProvider) {
    return new RedWarningBottomSheetViewModel_Factory(extremeAlertUseCaseProvider, warningMapperProvider, cucProvider);
  }

  // Can be called directly with ready dependencies, without providers; the argument order must
  // match the view model constructor.
  public static RedWarningBottomSheetViewModel newInstance(GetWarningExtremeAlertUseCase extremeAlertUseCase, WarningDisplayMapper warningMapper, ConfigurationUseCase cuc) {
    return new RedWarningBottomSheetViewModel(extremeAlertUseCase, warningMapper, cuc);
  }
}

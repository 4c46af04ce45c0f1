/*
 * Builds AirQualitySelectorBottomSheetViewModel for dependency injection from a configuration
 * provider and a normative update provider. get resolves both and calls newInstance, which invokes
 * the constructor.
 */
package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.airquality.domain.UpdateAirQualityNormativeUseCase;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AirQualitySelectorBottomSheetViewModel_Factory implements Factory<AirQualitySelectorBottomSheetViewModel> {
  /**
   * Both providers are stored unresolved, so creating the factory builds neither dependency.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<UpdateAirQualityNormativeUseCase> updateNormativeUseCaseProvider;

  private AirQualitySelectorBottomSheetViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<UpdateAirQualityNormativeUseCase> updateNormativeUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.updateNormativeUseCaseProvider = updateNormativeUseCaseProvider;
  }

  @Override
  public AirQualitySelectorBottomSheetViewModel get() {
    // Each call resolves both providers again and returns a new view model; the configuration use
    // case must stay first to match the constructor's parameter order.
    return newInstance(configurationUseCaseProvider.get(), updateNormativeUseCaseProvider.get());
  }

  public static AirQualitySelectorBottomSheetViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<UpdateAirQualityNormativeUseCase> updateNormativeUseCaseProvider) {
    return new AirQualitySelectorBottomSheetViewModel_Factory(configurationUseCaseProvider, updateNormativeUseCaseProvider);
  }

  /**
   * The two parameter types differ, so swapping them here fails to compile.
   */
  public static AirQualitySelectorBottomSheetViewModel newInstance(ConfigurationUseCase configurationUseCase, UpdateAirQualityNormativeUseCase updateNormativeUseCase) {
    return new AirQualitySelectorBottomSheetViewModel(configurationUseCase, updateNormativeUseCase);
  }
}

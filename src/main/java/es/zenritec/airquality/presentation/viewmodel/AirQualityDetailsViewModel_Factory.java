/*
 * Builds AirQualityDetailsViewModel objects for Dagger from three dependencies: a
 * details-by-region use case, a display mapper and a section sponsor use case. create stores the
 * three providers, get resolves each one and hands the results to newInstance, and newInstance
 * calls the view model constructor directly. Each get call constructs a new view model, and this
 * factory keeps no instance of its own.
 */
package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.airquality.domain.GetAirQualityDetailsByRegionUseCase;
import es.zenritec.airquality.presentation.mapper.AirQualityDetailsDisplayMapper;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityDetailsViewModel_Factory implements Factory<AirQualityDetailsViewModel> {
  /**
   * Providers are kept unresolved here. get asks each one for a value on every call, so whether
   * the dependencies are shared is decided by their own bindings.
   */
  private final Provider<GetAirQualityDetailsByRegionUseCase> getAirQualityDetailsByRegionUseCaseProvider;

  private final Provider<AirQualityDetailsDisplayMapper> airQualityDetailsDisplayMapperProvider;

  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory outside this class.
   */
  private AirQualityDetailsViewModel_Factory(Provider<GetAirQualityDetailsByRegionUseCase> getAirQualityDetailsByRegionUseCaseProvider, Provider<AirQualityDetailsDisplayMapper> airQualityDetailsDisplayMapperProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.getAirQualityDetailsByRegionUseCaseProvider = getAirQualityDetailsByRegionUseCaseProvider;
    this.airQualityDetailsDisplayMapperProvider = airQualityDetailsDisplayMapperProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public AirQualityDetailsViewModel get() {
    // Arguments are resolved in constructor order: details use case, mapper, then sponsor use
    // case.
    return newInstance(getAirQualityDetailsByRegionUseCaseProvider.get(), airQualityDetailsDisplayMapperProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  public static AirQualityDetailsViewModel_Factory create(Provider<GetAirQualityDetailsByRegionUseCase> getAirQualityDetailsByRegionUseCaseProvider, Provider<AirQualityDetailsDisplayMapper> airQualityDetailsDisplayMapperProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new AirQualityDetailsViewModel_Factory(getAirQualityDetailsByRegionUseCaseProvider, airQualityDetailsDisplayMapperProvider, getSectionSponsorUseCaseProvider);
  }

  public static AirQualityDetailsViewModel newInstance(GetAirQualityDetailsByRegionUseCase getAirQualityDetailsByRegionUseCase, AirQualityDetailsDisplayMapper airQualityDetailsDisplayMapper, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new AirQualityDetailsViewModel(getAirQualityDetailsByRegionUseCase, airQualityDetailsDisplayMapper, getSectionSponsorUseCase);
  }
}

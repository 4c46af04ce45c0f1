/*
 * Builds AirQualityRegionViewModel objects for Dagger from a region use case, a display mapper and
 * a section sponsor use case. create wraps the three providers, get resolves them and passes the
 * results to newInstance, which calls the view model constructor. A new view model is built on
 * every get call.
 */
package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.airquality.domain.GetAirQualityRegionUseCase;
import es.zenritec.airquality.presentation.mapper.AirQualityRegionDisplayMapper;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityRegionViewModel_Factory implements Factory<AirQualityRegionViewModel> {
  /**
   * Held unresolved. get queries every provider on each call, and whether the returned objects are
   * shared depends on their own bindings.
   */
  private final Provider<GetAirQualityRegionUseCase> getAirQualityRegionUseCaseProvider;

  private final Provider<AirQualityRegionDisplayMapper> mapperProvider;

  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  private AirQualityRegionViewModel_Factory(Provider<GetAirQualityRegionUseCase> getAirQualityRegionUseCaseProvider, Provider<AirQualityRegionDisplayMapper> mapperProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.getAirQualityRegionUseCaseProvider = getAirQualityRegionUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public AirQualityRegionViewModel get() {
    return newInstance(getAirQualityRegionUseCaseProvider.get(), mapperProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public static AirQualityRegionViewModel_Factory create(Provider<GetAirQualityRegionUseCase> getAirQualityRegionUseCaseProvider, Provider<AirQualityRegionDisplayMapper> mapperProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new AirQualityRegionViewModel_Factory(getAirQualityRegionUseCaseProvider, mapperProvider, getSectionSponsorUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, for callers that bypass the providers.
   */
  public static AirQualityRegionViewModel newInstance(GetAirQualityRegionUseCase getAirQualityRegionUseCase, AirQualityRegionDisplayMapper mapper, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new AirQualityRegionViewModel(getAirQualityRegionUseCase, mapper, getSectionSponsorUseCase);
  }
}

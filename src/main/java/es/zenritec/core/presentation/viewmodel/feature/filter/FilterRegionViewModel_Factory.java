/*
 * Builds FilterRegionViewModel for Dagger from three providers: create stores them, and each get
 * call pulls one value from each provider and passes them to the constructor through newInstance.
 */
package es.zenritec.core.presentation.viewmodel.feature.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.interactor.GetMunicipalitiesUseCase;
import es.zenritec.core.domain.interactor.GetRegionsUseCase;
import es.zenritec.core.presentation.mapper.FilterRegionDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterRegionViewModel_Factory implements Factory<FilterRegionViewModel> {
  /**
   * Providers are held rather than values, so each get asks them anew; whether that yields a
   * shared or a fresh object depends on each binding's scope.
   */
  private final Provider<GetRegionsUseCase> regionsUseCaseProvider;
  private final Provider<FilterRegionDisplayMapper> regionDisplayMapperProvider;
  private final Provider<GetMunicipalitiesUseCase> municipalitiesUseCaseProvider;

  private FilterRegionViewModel_Factory(Provider<GetRegionsUseCase> regionsUseCaseProvider, Provider<FilterRegionDisplayMapper> regionDisplayMapperProvider, Provider<GetMunicipalitiesUseCase> municipalitiesUseCaseProvider) {
    this.regionsUseCaseProvider = regionsUseCaseProvider;
    this.regionDisplayMapperProvider = regionDisplayMapperProvider;
    this.municipalitiesUseCaseProvider = municipalitiesUseCaseProvider;
  }

  @Override
  public FilterRegionViewModel get() {
    // Arguments must stay in the constructor's order: regions use case, display mapper,
    // municipalities use case.
    return newInstance(regionsUseCaseProvider.get(), regionDisplayMapperProvider.get(), municipalitiesUseCaseProvider.get());
  }

  public static FilterRegionViewModel_Factory create(Provider<GetRegionsUseCase> regionsUseCaseProvider, Provider<FilterRegionDisplayMapper> regionDisplayMapperProvider, Provider<GetMunicipalitiesUseCase> municipalitiesUseCaseProvider) {
    return new FilterRegionViewModel_Factory(regionsUseCaseProvider, regionDisplayMapperProvider, municipalitiesUseCaseProvider);
  }

  /**
   * Static so a caller already holding the three values can build the ViewModel without any
   * providers.
   */
  public static FilterRegionViewModel newInstance(GetRegionsUseCase regionsUseCase, FilterRegionDisplayMapper regionDisplayMapper, GetMunicipalitiesUseCase municipalitiesUseCase) {
    return new FilterRegionViewModel(regionsUseCase, regionDisplayMapper, municipalitiesUseCase);
  }
}

/*
 * Builds FilterRegionViewModel instances from four providers: the region and municipality use
 * cases, a display mapper and a configuration use case. create only stores the providers. Each
 * call to get asks every provider for a value at that moment and passes the results to
 * newInstance, so dependencies are resolved per view model, within the providers' own scoping.
 * newInstance can also build the view model straight from dependencies that are already resolved.
 */
package es.zenritec.filters.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetMunicipalitiesUseCase;
import es.zenritec.coretemp.domain.interactor.GetRegionsUseCase;
import es.zenritec.filters.presentation.mapper.FilterRegionDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterRegionViewModel_Factory implements Factory<FilterRegionViewModel> {
  private final Provider<GetRegionsUseCase> regionsUseCaseProvider;
  private final Provider<FilterRegionDisplayMapper> mapperProvider;
  private final Provider<GetMunicipalitiesUseCase> municipalitiesUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private FilterRegionViewModel_Factory(Provider<GetRegionsUseCase> regionsUseCaseProvider, Provider<FilterRegionDisplayMapper> mapperProvider, Provider<GetMunicipalitiesUseCase> municipalitiesUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.regionsUseCaseProvider = regionsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.municipalitiesUseCaseProvider = municipalitiesUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public FilterRegionViewModel get() {
    // Providers are resolved in argument order on every call, not when the factory is created.
    return newInstance(regionsUseCaseProvider.get(), mapperProvider.get(), municipalitiesUseCaseProvider.get(), configurationUseCaseProvider.get());
  }

  public static FilterRegionViewModel_Factory create(Provider<GetRegionsUseCase> regionsUseCaseProvider, Provider<FilterRegionDisplayMapper> mapperProvider, Provider<GetMunicipalitiesUseCase> municipalitiesUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new FilterRegionViewModel_Factory(regionsUseCaseProvider, mapperProvider, municipalitiesUseCaseProvider, configurationUseCaseProvider);
  }

  /**
   * The argument order must match the FilterRegionViewModel constructor: regions, mapper,
   * municipalities, configuration.
   */
  public static FilterRegionViewModel newInstance(GetRegionsUseCase regionsUseCase, FilterRegionDisplayMapper mapper, GetMunicipalitiesUseCase municipalitiesUseCase, ConfigurationUseCase configurationUseCase) {
    return new FilterRegionViewModel(regionsUseCase, mapper, municipalitiesUseCase, configurationUseCase);
  }
}

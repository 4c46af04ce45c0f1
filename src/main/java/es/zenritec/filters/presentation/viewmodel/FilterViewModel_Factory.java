/*
 * Builds FilterViewModel instances from five providers: a configuration use case, a filter display
 * mapper, and use cases for beaches, ski stations and sea-sports points. create only stores the
 * providers. Each call to get resolves all five at that moment and passes them to newInstance, so
 * dependencies are fetched per view model, within the providers' own scoping. newInstance builds
 * the view model directly when the dependencies are already at hand.
 */
package es.zenritec.filters.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.beaches.domain.GetBeachesUseCase;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper;
import es.zenritec.seasports.domain.GetPoiSeaSportsUseCase;
import es.zenritec.ski.domain.GetSkiStationsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * These fields are set once in the constructor, in the same order as the constructor and create.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<FilterDisplayMapper> filterDisplayMapperProvider;
  private final Provider<GetBeachesUseCase> getBeachesUseCaseProvider;
  private final Provider<GetSkiStationsUseCase> getSkiStationsUseCaseProvider;
  private final Provider<GetPoiSeaSportsUseCase> getPoiSeaSportsUseCaseProvider;

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  private FilterViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FilterDisplayMapper> filterDisplayMapperProvider, Provider<GetBeachesUseCase> getBeachesUseCaseProvider, Provider<GetSkiStationsUseCase> getSkiStationsUseCaseProvider, Provider<GetPoiSeaSportsUseCase> getPoiSeaSportsUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.filterDisplayMapperProvider = filterDisplayMapperProvider;
    this.getBeachesUseCaseProvider = getBeachesUseCaseProvider;
    this.getSkiStationsUseCaseProvider = getSkiStationsUseCaseProvider;
    this.getPoiSeaSportsUseCaseProvider = getPoiSeaSportsUseCaseProvider;
  }

  @Override
  public FilterViewModel get() {
    // Each provider's get is called once per view model, in declaration order.
    return newInstance(configurationUseCaseProvider.get(), filterDisplayMapperProvider.get(), getBeachesUseCaseProvider.get(), getSkiStationsUseCaseProvider.get(), getPoiSeaSportsUseCaseProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FilterDisplayMapper> filterDisplayMapperProvider, Provider<GetBeachesUseCase> getBeachesUseCaseProvider, Provider<GetSkiStationsUseCase> getSkiStationsUseCaseProvider, Provider<GetPoiSeaSportsUseCase> getPoiSeaSportsUseCaseProvider) {
    return new FilterViewModel_Factory(configurationUseCaseProvider, filterDisplayMapperProvider, getBeachesUseCaseProvider, getSkiStationsUseCaseProvider, getPoiSeaSportsUseCaseProvider);
  }

  /**
   * The argument order must match the FilterViewModel constructor: configuration, mapper, beaches,
   * ski stations, sea sports.
   */
  public static FilterViewModel newInstance(ConfigurationUseCase configurationUseCase, FilterDisplayMapper filterDisplayMapper, GetBeachesUseCase getBeachesUseCase, GetSkiStationsUseCase getSkiStationsUseCase, GetPoiSeaSportsUseCase getPoiSeaSportsUseCase) {
    return new FilterViewModel(configurationUseCase, filterDisplayMapper, getBeachesUseCase, getSkiStationsUseCase, getPoiSeaSportsUseCase);
  }
}

/*
 * Builds DebugViewModel from four providers: create stores them, and get asks each one for a value
 * in constructor order and passes the results to newInstance, which calls the constructor. Each
 * get call therefore builds a new view model, and newInstance can be used on its own with
 * ready-made dependencies.
 */
package es.zenritec.weatherapp.presentation.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetLocationUseCase;
import es.zenritec.weatherapp.presentation.mapper.DebugIconListWeatherMapper;

/**
 * Dagger factory bound to DebugViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  // Kept in the constructor's parameter order, because newInstance passes the values positionally.
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<DebugIconListWeatherMapper> debugIconListWeatherMapperProvider;

  // Private, so instances come only from create.
  private DebugViewModel_Factory(Provider<GetLocationUseCase> getLocationUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<LocationProvider> locationProvider, Provider<DebugIconListWeatherMapper> debugIconListWeatherMapperProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.locationProvider = locationProvider;
    this.debugIconListWeatherMapperProvider = debugIconListWeatherMapperProvider;
  }

  @Override
  public DebugViewModel get() {
    // Dependencies are resolved here, at each call, not when the factory is created; a provider
    // that throws makes get throw, and no view model is built.
    return newInstance(getLocationUseCaseProvider.get(), configurationUseCaseProvider.get(), locationProvider.get(), debugIconListWeatherMapperProvider.get());
  }

  public static DebugViewModel_Factory create(Provider<GetLocationUseCase> getLocationUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<LocationProvider> locationProvider, Provider<DebugIconListWeatherMapper> debugIconListWeatherMapperProvider) {
    return new DebugViewModel_Factory(getLocationUseCaseProvider, configurationUseCaseProvider, locationProvider, debugIconListWeatherMapperProvider);
  }

  // Static, so callers that already hold the dependencies can skip the providers.
  public static DebugViewModel newInstance(GetLocationUseCase getLocationUseCase, ConfigurationUseCase configurationUseCase, LocationProvider locationProvider, DebugIconListWeatherMapper debugIconListWeatherMapper) {
    return new DebugViewModel(getLocationUseCase, configurationUseCase, locationProvider, debugIconListWeatherMapper);
  }
}

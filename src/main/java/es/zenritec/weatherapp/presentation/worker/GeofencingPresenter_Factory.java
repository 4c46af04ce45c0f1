/*
 * Builds GeofencingPresenter instances for Dagger from five providers: a location provider, a
 * current-conditions use case, the configuration API, its entity mapper and a geofencing display
 * mapper. create wraps the providers once. Each get then asks every provider for a value and
 * passes all five to newInstance, which calls the presenter's constructor. The factory keeps no
 * presenter of its own, so every get produces a new one; whether the dependencies themselves are
 * shared depends on how their providers are bound.
 */
package es.zenritec.weatherapp.presentation.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.compose.runtime.internal.StabilityInferred;
import es.zenritec.core.domain.helper.DataResponse;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;
import es.zenritec.weatherapp.presentation.mapper.CurrentGeofencingDisplayMapper;
import es.zenritec.weatherapp.presentation.model.CurrentGeofencingWeatherDisplayModel;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofencingPresenter_Factory implements Factory<GeofencingPresenter> {
  /**
   * Providers are held rather than resolved when the factory is made, so each get reads the
   * current value of every dependency.
   */
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationEntityMapper> configurationEntityMapperProvider;
  private final Provider<CurrentGeofencingDisplayMapper> currentGeofencingDisplayMapperProvider;

  private GeofencingPresenter_Factory(Provider<LocationProvider> locationProviderProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<CurrentGeofencingDisplayMapper> currentGeofencingDisplayMapperProvider) {
    this.locationProviderProvider = locationProviderProvider;
    this.getCurrentConditionsUseCaseProvider = getCurrentConditionsUseCaseProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationEntityMapperProvider = configurationEntityMapperProvider;
    this.currentGeofencingDisplayMapperProvider = currentGeofencingDisplayMapperProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order; a provider that throws ends the call
   * before any presenter is built.
   */
  @Override
  public final GeofencingPresenter get() {
    return newInstance(locationProviderProvider.get(), getCurrentConditionsUseCaseProvider.get(), configurationApiProvider.get(), configurationEntityMapperProvider.get(), currentGeofencingDisplayMapperProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since the constructor is private. No argument is
   * checked here, so a null provider fails later with a NullPointerException inside get.
   */
  public static GeofencingPresenter_Factory create(Provider<LocationProvider> locationProviderProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<CurrentGeofencingDisplayMapper> currentGeofencingDisplayMapperProvider) {
    return new GeofencingPresenter_Factory(locationProviderProvider, getCurrentConditionsUseCaseProvider, configurationApiProvider, configurationEntityMapperProvider, currentGeofencingDisplayMapperProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, bypassing the providers,
   * for callers that have the dependencies in hand.
   */
  public static GeofencingPresenter newInstance(LocationProvider locationProvider, GetCurrentConditionUseCaseContract getCurrentConditionsUseCase, ConfigurationApi configurationApi, ConfigurationEntityMapper configurationEntityMapper, CurrentGeofencingDisplayMapper currentGeofencingDisplayMapper) {
    return new GeofencingPresenter(locationProvider, getCurrentConditionsUseCase, configurationApi, configurationEntityMapper, currentGeofencingDisplayMapper);
  }
}

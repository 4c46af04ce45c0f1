/*
 * Builds AirQualityMapViewModel instances for dependency injection from nine stored providers.
 * create wraps the providers in a new factory through the private constructor. get resolves every
 * provider and passes the results to newInstance, which calls the view model constructor directly
 * and can also be used without providers.
 */
package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.airquality.domain.GetAirQualityMapUseCase;
import es.zenritec.airquality.presentation.mapper.AirQualityMapPoiDisplayMapper;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.maps.domain.GetViewPortUseCase;
import kotlin.Triple;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AirQualityMapViewModel_Factory implements Factory<AirQualityMapViewModel> {
  /**
   * Each provider is stored unresolved and read only inside get(), so no dependency is built until
   * a view model is requested.
   */
  private final Provider<GetAirQualityMapUseCase> getAirQualityMapUseCaseProvider;

  private final Provider<AirQualityMapPoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;

  private final Provider<GetViewPortUseCase> getViewPortUseCaseProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<FlavorProvider> flavorProviderProvider;

  /**
   * With no qualifier, this Triple<Integer, Double, Double> is matched by type alone, so the graph
   * must hold exactly one unqualified binding of that Triple type.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;

  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory; providers are stored without checks.
   */
  private AirQualityMapViewModel_Factory(Provider<GetAirQualityMapUseCase> getAirQualityMapUseCaseProvider, Provider<AirQualityMapPoiDisplayMapper> poiDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<GetViewPortUseCase> getViewPortUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.getAirQualityMapUseCaseProvider = getAirQualityMapUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.getViewPortUseCaseProvider = getViewPortUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public AirQualityMapViewModel get() {
    // Every call asks every provider again, in constructor order, and builds a new view model;
    // whether the dependencies themselves are shared depends on their own scopes.
    return newInstance(getAirQualityMapUseCaseProvider.get(), poiDisplayMapperProvider.get(), getPoiInfoUseCaseProvider.get(), getViewPortUseCaseProvider.get(), locationProviderProvider.get(), configurationUseCaseProvider.get(), flavorProviderProvider.get(), coordMapCenterProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; it forwards the nine providers unchanged.
   */
  public static AirQualityMapViewModel_Factory create(Provider<GetAirQualityMapUseCase> getAirQualityMapUseCaseProvider, Provider<AirQualityMapPoiDisplayMapper> poiDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<GetViewPortUseCase> getViewPortUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new AirQualityMapViewModel_Factory(getAirQualityMapUseCaseProvider, poiDisplayMapperProvider, getPoiInfoUseCaseProvider, getViewPortUseCaseProvider, locationProviderProvider, configurationUseCaseProvider, flavorProviderProvider, coordMapCenterProvider, getSectionSponsorUseCaseProvider);
  }

  /**
   * The nine parameter types are all distinct, so a reordered call fails to compile instead of
   * mixing up dependencies. Any change to the view model constructor must be mirrored here, in
   * get() and in create().
   */
  public static AirQualityMapViewModel newInstance(GetAirQualityMapUseCase getAirQualityMapUseCase, AirQualityMapPoiDisplayMapper poiDisplayMapper, GetPoiInfoUseCase getPoiInfoUseCase, GetViewPortUseCase getViewPortUseCase, LocationProvider locationProvider, ConfigurationUseCase configurationUseCase, FlavorProvider flavorProvider, Triple<Integer, Double, Double> coordMapCenter, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new AirQualityMapViewModel(getAirQualityMapUseCase, poiDisplayMapper, getPoiInfoUseCase, getViewPortUseCase, locationProvider, configurationUseCase, flavorProvider, coordMapCenter, getSectionSponsorUseCase);
  }
}

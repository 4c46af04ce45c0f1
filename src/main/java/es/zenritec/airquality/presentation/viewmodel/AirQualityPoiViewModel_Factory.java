/*
 * Builds AirQualityPoiViewModel instances for dependency injection from fourteen stored providers.
 * create wraps the providers in a new factory through the private constructor. get resolves every
 * provider in constructor order and passes the results to newInstance, which calls the view model
 * constructor. Because the providers are held unresolved, building the factory creates no
 * dependencies; only get does.
 */
package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.airquality.domain.GetAirQualityDailyUseCase;
import es.zenritec.airquality.domain.GetAirQualityHourlyUseCase;
import es.zenritec.airquality.domain.GetAirQualityMapUseCase;
import es.zenritec.airquality.presentation.mapper.AirQualityDailyDisplayMapper;
import es.zenritec.airquality.presentation.mapper.AirQualityHourlyDisplayMapper;
import es.zenritec.airquality.presentation.mapper.AirQualityMapPoiDisplayMapper;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.maps.domain.GetViewPortUseCase;
import kotlin.Triple;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AirQualityPoiViewModel_Factory implements Factory<AirQualityPoiViewModel> {
  /**
   * Held unresolved until get(); like every field here, it is final and set once by the
   * constructor.
   */
  private final Provider<GetAirQualityDailyUseCase> getAirQualityDailyUseCaseProvider;

  private final Provider<AirQualityDailyDisplayMapper> dailyDisplayMapperProvider;

  private final Provider<GetAirQualityHourlyUseCase> getAirQualityHourlyUseCaseProvider;

  /**
   * The same use case type is also a dependency of AirQualityMapViewModel; this factory resolves
   * it through its own provider.
   */
  private final Provider<GetAirQualityMapUseCase> getAirQualityMapUseCaseProvider;

  private final Provider<AirQualityHourlyDisplayMapper> hourlyDisplayMapperProvider;

  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;

  /**
   * PoiDisplayMapper and the AirQualityMapPoiDisplayMapper held below are separate types with
   * separate bindings, so neither can stand in for the other.
   */
  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<AirQualityMapPoiDisplayMapper> mapPoiDisplayMapperProvider;

  private final Provider<GetViewPortUseCase> getViewPortUseCaseProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<FlavorProvider> flavorProviderProvider;

  /**
   * Matched by the type Triple<Integer, Double, Double> alone, so the graph must hold exactly one
   * unqualified binding of that Triple type.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;

  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  /**
   * Private, so it is reached only through create. It stores the providers without checks, so a
   * null provider would surface only when get() runs.
   */
  private AirQualityPoiViewModel_Factory(Provider<GetAirQualityDailyUseCase> getAirQualityDailyUseCaseProvider, Provider<AirQualityDailyDisplayMapper> dailyDisplayMapperProvider, Provider<GetAirQualityHourlyUseCase> getAirQualityHourlyUseCaseProvider, Provider<GetAirQualityMapUseCase> getAirQualityMapUseCaseProvider, Provider<AirQualityHourlyDisplayMapper> hourlyDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<AirQualityMapPoiDisplayMapper> mapPoiDisplayMapperProvider, Provider<GetViewPortUseCase> getViewPortUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.getAirQualityDailyUseCaseProvider = getAirQualityDailyUseCaseProvider;
    this.dailyDisplayMapperProvider = dailyDisplayMapperProvider;
    this.getAirQualityHourlyUseCaseProvider = getAirQualityHourlyUseCaseProvider;
    this.getAirQualityMapUseCaseProvider = getAirQualityMapUseCaseProvider;
    this.hourlyDisplayMapperProvider = hourlyDisplayMapperProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.mapPoiDisplayMapperProvider = mapPoiDisplayMapperProvider;
    this.getViewPortUseCaseProvider = getViewPortUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public AirQualityPoiViewModel get() {
    // Every call resolves all fourteen providers again and returns a new view model, with
    // arguments in field order. If any provider throws, no view model is built and the exception
    // propagates out of get().
    return newInstance(getAirQualityDailyUseCaseProvider.get(), dailyDisplayMapperProvider.get(), getAirQualityHourlyUseCaseProvider.get(), getAirQualityMapUseCaseProvider.get(), hourlyDisplayMapperProvider.get(), getPoiInfoUseCaseProvider.get(), poiDisplayMapperProvider.get(), configurationUseCaseProvider.get(), mapPoiDisplayMapperProvider.get(), getViewPortUseCaseProvider.get(), locationProviderProvider.get(), flavorProviderProvider.get(), coordMapCenterProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; it forwards the fourteen providers unchanged, in
   * constructor order.
   */
  public static AirQualityPoiViewModel_Factory create(Provider<GetAirQualityDailyUseCase> getAirQualityDailyUseCaseProvider, Provider<AirQualityDailyDisplayMapper> dailyDisplayMapperProvider, Provider<GetAirQualityHourlyUseCase> getAirQualityHourlyUseCaseProvider, Provider<GetAirQualityMapUseCase> getAirQualityMapUseCaseProvider, Provider<AirQualityHourlyDisplayMapper> hourlyDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<AirQualityMapPoiDisplayMapper> mapPoiDisplayMapperProvider, Provider<GetViewPortUseCase> getViewPortUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new AirQualityPoiViewModel_Factory(getAirQualityDailyUseCaseProvider, dailyDisplayMapperProvider, getAirQualityHourlyUseCaseProvider, getAirQualityMapUseCaseProvider, hourlyDisplayMapperProvider, getPoiInfoUseCaseProvider, poiDisplayMapperProvider, configurationUseCaseProvider, mapPoiDisplayMapperProvider, getViewPortUseCaseProvider, locationProviderProvider, flavorProviderProvider, coordMapCenterProvider, getSectionSponsorUseCaseProvider);
  }

  /**
   * The fourteen parameter types are all distinct, so a reordered call fails to compile instead of
   * swapping dependencies. Any change to the view model constructor must be made here, in get(),
   * in create() and in the field list alike.
   */
  public static AirQualityPoiViewModel newInstance(GetAirQualityDailyUseCase getAirQualityDailyUseCase, AirQualityDailyDisplayMapper dailyDisplayMapper, GetAirQualityHourlyUseCase getAirQualityHourlyUseCase, GetAirQualityMapUseCase getAirQualityMapUseCase, AirQualityHourlyDisplayMapper hourlyDisplayMapper, GetPoiInfoUseCase getPoiInfoUseCase, PoiDisplayMapper poiDisplayMapper, ConfigurationUseCase configurationUseCase, AirQualityMapPoiDisplayMapper mapPoiDisplayMapper, GetViewPortUseCase getViewPortUseCase, LocationProvider locationProvider, FlavorProvider flavorProvider, Triple<Integer, Double, Double> coordMapCenter, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new AirQualityPoiViewModel(getAirQualityDailyUseCase, dailyDisplayMapper, getAirQualityHourlyUseCase, getAirQualityMapUseCase, hourlyDisplayMapper, getPoiInfoUseCase, poiDisplayMapper, configurationUseCase, mapPoiDisplayMapper, getViewPortUseCase, locationProvider, flavorProvider, coordMapCenter, getSectionSponsorUseCase);
  }
}

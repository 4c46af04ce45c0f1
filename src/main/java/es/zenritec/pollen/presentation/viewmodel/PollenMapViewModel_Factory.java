/*
 * Dagger factory that builds PollenMapViewModel from nine providers held as fields. create only
 * stores the providers and resolves none of them. Each get asks every provider for a value, in
 * constructor order, and passes the values to newInstance, so every call builds a new view model.
 * Whether the dependencies inside it are shared is left to how each provider is scoped.
 * newInstance can also be called directly with nine ready instances, which bypasses the providers.
 */
package es.zenritec.pollen.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.maps.domain.GetViewPortUseCase;
import es.zenritec.pollen.domain.GetPollenMapUseCase;
import es.zenritec.pollen.presentation.mapper.PollenMapPoiDisplayMapper;
import kotlin.Triple;

/**
 * The scope metadata carries no scope name, so the factory keeps no cached instance and get always
 * constructs a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenMapViewModel_Factory implements Factory<PollenMapViewModel> {
  /**
   * Every field is a provider rather than a value, so dependencies are fetched on each get call,
   * not once when the factory is made.
   */
  private final Provider<GetPollenMapUseCase> pollenMapUseCaseProvider;

  private final Provider<PollenMapPoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider;

  private final Provider<GetViewPortUseCase> mapViewPortUseCaseProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<FlavorProvider> flavorProviderProvider;

  /**
   * The Triple of an Integer and two Doubles is passed through unchanged as the coordMapCenter
   * constructor argument; the factory reads none of its parts.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;

  private final Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider;

  /**
   * Private, so instances are made only through create; the parameter order matches create and the
   * constructor of the view model.
   */
  private PollenMapViewModel_Factory(Provider<GetPollenMapUseCase> pollenMapUseCaseProvider, Provider<PollenMapPoiDisplayMapper> poiDisplayMapperProvider, Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<GetViewPortUseCase> mapViewPortUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider) {
    this.pollenMapUseCaseProvider = pollenMapUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.poiInfoUseCaseProvider = poiInfoUseCaseProvider;
    this.mapViewPortUseCaseProvider = mapViewPortUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
    this.sectionSponsorUseCaseProvider = sectionSponsorUseCaseProvider;
  }

  @Override
  public PollenMapViewModel get() {
    // Each of the nine providers is called exactly once per view model. All parameter types
    // differ, so a swapped argument here fails to compile instead of mis-wiring.
    return newInstance(pollenMapUseCaseProvider.get(), poiDisplayMapperProvider.get(), poiInfoUseCaseProvider.get(), mapViewPortUseCaseProvider.get(), locationProviderProvider.get(), configurationUseCaseProvider.get(), flavorProviderProvider.get(), coordMapCenterProvider.get(), sectionSponsorUseCaseProvider.get());
  }

  /**
   * Wraps the providers without calling any of them; no dependency is created until get runs.
   */
  public static PollenMapViewModel_Factory create(Provider<GetPollenMapUseCase> pollenMapUseCaseProvider, Provider<PollenMapPoiDisplayMapper> poiDisplayMapperProvider, Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<GetViewPortUseCase> mapViewPortUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider) {
    return new PollenMapViewModel_Factory(pollenMapUseCaseProvider, poiDisplayMapperProvider, poiInfoUseCaseProvider, mapViewPortUseCaseProvider, locationProviderProvider, configurationUseCaseProvider, flavorProviderProvider, coordMapCenterProvider, sectionSponsorUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies and touches no provider.
   */
  public static PollenMapViewModel newInstance(GetPollenMapUseCase pollenMapUseCase, PollenMapPoiDisplayMapper poiDisplayMapper, GetPoiInfoUseCase poiInfoUseCase, GetViewPortUseCase mapViewPortUseCase, LocationProvider locationProvider, ConfigurationUseCase configurationUseCase, FlavorProvider flavorProvider, Triple<Integer, Double, Double> coordMapCenter, GetSectionSponsorUseCase sectionSponsorUseCase) {
    return new PollenMapViewModel(pollenMapUseCase, poiDisplayMapper, poiInfoUseCase, mapViewPortUseCase, locationProvider, configurationUseCase, flavorProvider, coordMapCenter, sectionSponsorUseCase);
  }
}

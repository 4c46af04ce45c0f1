/*
 * Dagger factory for MapViewModel that holds eight providers. They cover the layer, filter-layer
 * and MapPoi display mappers, the configuration and layers use cases, the location provider, the
 * current-conditions contract and the coordMapCenter triple. Each get draws one value from every
 * provider in constructor order and builds a new view model. The static create is the only route
 * to a factory, and newInstance constructs directly from instances already at hand.
 */
package es.zenritec.maps.presentation.feature.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.maps.domain.GetLayersUseCase;
import es.zenritec.maps.presentation.feature.type.mapper.FilterLayerDisplayMapper;
import es.zenritec.maps.presentation.feature.type.mapper.LayerDisplayMapper;
import es.zenritec.maps.presentation.feature.type.mapper.MapPoiDisplayMapper;
import kotlin.Triple;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Providers are read only inside get and never in the constructor, so no dependency is requested
   * until a view model is needed.
   */
  private final Provider<LayerDisplayMapper> layerDisplayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<GetLayersUseCase> getLayersUseCaseProvider;

  private final Provider<FilterLayerDisplayMapper> filterLayerDisplayMapperProvider;

  /**
   * Typed by the contract interface, so whichever implementation the graph binds is what reaches
   * the view model.
   */
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;

  private final Provider<MapPoiDisplayMapper> mapPoiDisplayMapperProvider;

  /**
   * A Triple of one Integer and two Doubles, passed to the constructor untouched; this factory
   * gives its parts no meaning.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;

  private MapViewModel_Factory(Provider<LayerDisplayMapper> layerDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetLayersUseCase> getLayersUseCaseProvider, Provider<FilterLayerDisplayMapper> filterLayerDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<MapPoiDisplayMapper> mapPoiDisplayMapperProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider) {
    this.layerDisplayMapperProvider = layerDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.getLayersUseCaseProvider = getLayersUseCaseProvider;
    this.filterLayerDisplayMapperProvider = filterLayerDisplayMapperProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.mapPoiDisplayMapperProvider = mapPoiDisplayMapperProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
  }

  @Override
  public MapViewModel get() {
    // Every get call yields a new view model; whether its dependencies are shared with earlier
    // view models depends on the scopes of the bindings behind the providers.
    return newInstance(layerDisplayMapperProvider.get(), configurationUseCaseProvider.get(), locationProviderProvider.get(), getLayersUseCaseProvider.get(), filterLayerDisplayMapperProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), mapPoiDisplayMapperProvider.get(), coordMapCenterProvider.get());
  }

  public static MapViewModel_Factory create(Provider<LayerDisplayMapper> layerDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetLayersUseCase> getLayersUseCaseProvider, Provider<FilterLayerDisplayMapper> filterLayerDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<MapPoiDisplayMapper> mapPoiDisplayMapperProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider) {
    return new MapViewModel_Factory(layerDisplayMapperProvider, configurationUseCaseProvider, locationProviderProvider, getLayersUseCaseProvider, filterLayerDisplayMapperProvider, getLocationCurrentConditionsUseCaseProvider, mapPoiDisplayMapperProvider, coordMapCenterProvider);
  }

  /**
   * Argument order must track the MapViewModel constructor; because no two parameters share a
   * type, a mismatch fails to compile instead of silently swapping values.
   */
  public static MapViewModel newInstance(LayerDisplayMapper layerDisplayMapper, ConfigurationUseCase configurationUseCase, LocationProvider locationProvider, GetLayersUseCase getLayersUseCase, FilterLayerDisplayMapper filterLayerDisplayMapper, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, MapPoiDisplayMapper mapPoiDisplayMapper, Triple<Integer, Double, Double> coordMapCenter) {
    return new MapViewModel(layerDisplayMapper, configurationUseCase, locationProvider, getLayersUseCase, filterLayerDisplayMapper, getLocationCurrentConditionsUseCase, mapPoiDisplayMapper, coordMapCenter);
  }
}

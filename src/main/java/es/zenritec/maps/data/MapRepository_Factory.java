/*
 * Builds MapRepository objects for Dagger from six providers: the map API, four mappers and a
 * layer DAO. create() stores them in a new factory; each get() resolves all six in constructor
 * order and hands them to newInstance(), which calls the constructor, so every get() yields a
 * separate repository.
 */
package es.zenritec.maps.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.maps.data.mapper.LayerDbMapper;
import es.zenritec.maps.data.mapper.LayerEntityMapper;
import es.zenritec.maps.data.mapper.MapDetailEntityMapper;
import es.zenritec.maps.data.mapper.MapViewPortEntityMapper;
import es.zenritec.storage.data.dao.MapLayerDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<MapApi> apiProvider;

  // Named mapperProvider but typed for LayerEntityMapper; it feeds the constructor's second
  // parameter.
  private final Provider<LayerEntityMapper> mapperProvider;

  private final Provider<MapDetailEntityMapper> mapDetailMapperProvider;

  // The only storage-layer dependency here, from es.zenritec.storage; LayerDbMapper is injected
  // alongside it.
  private final Provider<MapLayerDao> layerDaoProvider;

  private final Provider<LayerDbMapper> layerDbMapperProvider;

  private final Provider<MapViewPortEntityMapper> viewPortMapperProvider;

  private MapRepository_Factory(Provider<MapApi> apiProvider, Provider<LayerEntityMapper> mapperProvider, Provider<MapDetailEntityMapper> mapDetailMapperProvider, Provider<MapLayerDao> layerDaoProvider, Provider<LayerDbMapper> layerDbMapperProvider, Provider<MapViewPortEntityMapper> viewPortMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.mapDetailMapperProvider = mapDetailMapperProvider;
    this.layerDaoProvider = layerDaoProvider;
    this.layerDbMapperProvider = layerDbMapperProvider;
    this.viewPortMapperProvider = viewPortMapperProvider;
  }

  @Override
  public MapRepository get() {
    // Each call rereads all six providers; the repository shares objects with others only if a
    // provider returns the same instance.
    return newInstance(apiProvider.get(), mapperProvider.get(), mapDetailMapperProvider.get(), layerDaoProvider.get(), layerDbMapperProvider.get(), viewPortMapperProvider.get());
  }

  public static MapRepository_Factory create(Provider<MapApi> apiProvider, Provider<LayerEntityMapper> mapperProvider, Provider<MapDetailEntityMapper> mapDetailMapperProvider, Provider<MapLayerDao> layerDaoProvider, Provider<LayerDbMapper> layerDbMapperProvider, Provider<MapViewPortEntityMapper> viewPortMapperProvider) {
    return new MapRepository_Factory(apiProvider, mapperProvider, mapDetailMapperProvider, layerDaoProvider, layerDbMapperProvider, viewPortMapperProvider);
  }

  // Parameter order must match the MapRepository constructor; the four mapper types are distinct,
  // so a swap fails to compile rather than miswiring.
  public static MapRepository newInstance(MapApi api, LayerEntityMapper mapper, MapDetailEntityMapper mapDetailMapper, MapLayerDao layerDao, LayerDbMapper layerDbMapper, MapViewPortEntityMapper viewPortMapper) {
    return new MapRepository(api, mapper, mapDetailMapper, layerDao, layerDbMapper, viewPortMapper);
  }
}

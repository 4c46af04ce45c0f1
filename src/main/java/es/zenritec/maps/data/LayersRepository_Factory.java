/*
 * Builds LayersRepository for the dependency graph from four providers: the maps API, the layer
 * entity mapper, the map layer DAO and the layer DB mapper. create captures the providers once.
 * Each get() then pulls a value from every provider and passes them to newInstance, the single
 * place here that calls the repository constructor. All four lists must keep the same parameter
 * order as the constructor.
 */
package es.zenritec.maps.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.maps.data.mapper.LayerDbMapper;
import es.zenritec.maps.data.mapper.LayerEntityMapper;
import es.zenritec.storage.data.dao.MapLayerDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LayersRepository_Factory implements Factory<LayersRepository> {
  private final Provider<MapsApi> mapsApiProvider;

  private final Provider<LayerEntityMapper> layerEntityMapperProvider;

  private final Provider<MapLayerDao> layerDaoProvider;

  private final Provider<LayerDbMapper> layerDbMapperProvider;

  /**
   * Private, so instances come only through create.
   */
  private LayersRepository_Factory(Provider<MapsApi> mapsApiProvider, Provider<LayerEntityMapper> layerEntityMapperProvider, Provider<MapLayerDao> layerDaoProvider, Provider<LayerDbMapper> layerDbMapperProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.layerEntityMapperProvider = layerEntityMapperProvider;
    this.layerDaoProvider = layerDaoProvider;
    this.layerDbMapperProvider = layerDbMapperProvider;
  }

  @Override
  public LayersRepository get() {
    // Providers are read in constructor order. Whether each call gets new dependencies or shared
    // ones depends on how each provider is scoped.
    return newInstance(mapsApiProvider.get(), layerEntityMapperProvider.get(), layerDaoProvider.get(), layerDbMapperProvider.get());
  }

  public static LayersRepository_Factory create(Provider<MapsApi> mapsApiProvider, Provider<LayerEntityMapper> layerEntityMapperProvider, Provider<MapLayerDao> layerDaoProvider, Provider<LayerDbMapper> layerDbMapperProvider) {
    return new LayersRepository_Factory(mapsApiProvider, layerEntityMapperProvider, layerDaoProvider, layerDbMapperProvider);
  }

  public static LayersRepository newInstance(MapsApi mapsApi, LayerEntityMapper layerEntityMapper, MapLayerDao layerDao, LayerDbMapper layerDbMapper) {
    return new LayersRepository(mapsApi, layerEntityMapper, layerDao, layerDbMapper);
  }
}

/*
 * Builds MapApi objects for Dagger: create() keeps a MapService provider, and each get() fetches a
 * service and passes it to newInstance(), which constructs a new MapApi.
 */
package es.zenritec.maps.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapApi_Factory implements Factory<MapApi> {
  private final Provider<MapService> mapServiceProvider;

  private MapApi_Factory(Provider<MapService> mapServiceProvider) {
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public MapApi get() {
    return newInstance(mapServiceProvider.get());
  }

  public static MapApi_Factory create(Provider<MapService> mapServiceProvider) {
    return new MapApi_Factory(mapServiceProvider);
  }

  // Static constructor path for callers that already hold a MapService, such as tests.
  public static MapApi newInstance(MapService mapService) {
    return new MapApi(mapService);
  }
}

/*
 * Supplies MapViewPortEntityMapper objects to Dagger; get() calls newInstance(), which builds a
 * new mapper with no arguments each time.
 */
package es.zenritec.maps.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapViewPortEntityMapper_Factory implements Factory<MapViewPortEntityMapper> {
  @Override
  public MapViewPortEntityMapper get() {
    return newInstance();
  }

  public static MapViewPortEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapViewPortEntityMapper newInstance() {
    return new MapViewPortEntityMapper();
  }

  // Holder class defers creating the single factory until create() first reads INSTANCE; later
  // calls reuse it.
  public static final class InstanceHolder {
    static final MapViewPortEntityMapper_Factory INSTANCE = new MapViewPortEntityMapper_Factory();
  }
}

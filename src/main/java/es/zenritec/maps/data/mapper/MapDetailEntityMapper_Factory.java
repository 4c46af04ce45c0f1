/*
 * Supplies MapDetailEntityMapper objects to Dagger; each get() returns a new mapper through
 * newInstance(), which takes no dependencies.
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
public final class MapDetailEntityMapper_Factory implements Factory<MapDetailEntityMapper> {
  @Override
  public MapDetailEntityMapper get() {
    return newInstance();
  }

  public static MapDetailEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapDetailEntityMapper newInstance() {
    return new MapDetailEntityMapper();
  }

  // The JVM creates INSTANCE once, on first access from create(), and every later create() returns
  // it.
  public static final class InstanceHolder {
    static final MapDetailEntityMapper_Factory INSTANCE = new MapDetailEntityMapper_Factory();
  }
}

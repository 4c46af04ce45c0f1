/*
 * Factory for MapTypeEntityMapper, which takes no dependencies, so get() calls the no-argument
 * constructor and returns a new mapper on every call.
 */
package es.zenritec.maps.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapTypeEntityMapper_Factory implements Factory<MapTypeEntityMapper> {
  @Override
  public MapTypeEntityMapper get() {
    return new MapTypeEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

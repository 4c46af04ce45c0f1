/*
 * Factory for MapTypeDisplayMapper, which is built with no arguments; get() returns a new instance
 * each time, with no caching here.
 */
package es.zenritec.maps.presentation.feature.type.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapTypeDisplayMapper_Factory implements Factory<MapTypeDisplayMapper> {
  @Override
  public MapTypeDisplayMapper get() {
    return new MapTypeDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

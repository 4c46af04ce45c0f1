/*
 * Supplies LayerEntityMapper objects to Dagger; get() delegates to newInstance(), so each call
 * returns a fresh mapper built with no arguments.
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
public final class LayerEntityMapper_Factory implements Factory<LayerEntityMapper> {
  @Override
  public LayerEntityMapper get() {
    return newInstance();
  }

  public static LayerEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LayerEntityMapper newInstance() {
    return new LayerEntityMapper();
  }

  // Initialized on the first create() call, so all callers share one factory.
  public static final class InstanceHolder {
    static final LayerEntityMapper_Factory INSTANCE = new LayerEntityMapper_Factory();
  }
}

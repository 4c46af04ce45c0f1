/*
 * Dagger factory for PollenMapPoiDisplayMapper, which needs no dependencies. create returns one
 * shared factory from InstanceHolder, and each get builds a fresh mapper via newInstance.
 */
package es.zenritec.pollen.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PollenMapPoiDisplayMapper_Factory implements Factory<PollenMapPoiDisplayMapper> {
  @Override
  public PollenMapPoiDisplayMapper get() {
    return newInstance();
  }

  public static PollenMapPoiDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollenMapPoiDisplayMapper newInstance() {
    return new PollenMapPoiDisplayMapper();
  }

  // INSTANCE is created when the JVM first initializes this nested class, which happens on the
  // first create call and only once.
  public static final class InstanceHolder {
    static final PollenMapPoiDisplayMapper_Factory INSTANCE = new PollenMapPoiDisplayMapper_Factory();
  }
}

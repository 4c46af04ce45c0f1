/*
 * Supplies FluRegionDisplayMapper objects to Dagger; get() delegates to newInstance(), which
 * builds a fresh mapper on each call with no dependencies.
 */
package es.zenritec.flu.presentation.mapper;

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
public final class FluRegionDisplayMapper_Factory implements Factory<FluRegionDisplayMapper> {
  @Override
  public FluRegionDisplayMapper get() {
    return newInstance();
  }

  public static FluRegionDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FluRegionDisplayMapper newInstance() {
    return new FluRegionDisplayMapper();
  }

  // The JVM builds INSTANCE when create() first reads it, so every caller of create() shares one
  // factory.
  public static final class InstanceHolder {
    static final FluRegionDisplayMapper_Factory INSTANCE = new FluRegionDisplayMapper_Factory();
  }
}

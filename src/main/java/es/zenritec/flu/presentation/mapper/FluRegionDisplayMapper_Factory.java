package es.zenritec.flu.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FluRegionDisplayMapper; it holds no providers, so get() takes nothing
 * injected.
 */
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
    // Builds a new mapper on every call, so callers never share one instance; the constructor
    // always gets 0.
    return new FluRegionDisplayMapper(0);
  }

  public static final class InstanceHolder {
  }
}

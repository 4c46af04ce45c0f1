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
  // Every get() builds a new PollenMapPoiDisplayMapper, so callers never share one instance.
  @Override
  public PollenMapPoiDisplayMapper get() {
    return new PollenMapPoiDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

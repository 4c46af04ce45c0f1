package es.zenritec.pollen.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PollenDetailsEntityMapper_Factory implements Factory<PollenDetailsEntityMapper> {
  // Every get() builds a new PollenDetailsEntityMapper, so callers never share one instance.
  @Override
  public PollenDetailsEntityMapper get() {
    return new PollenDetailsEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

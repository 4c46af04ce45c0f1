package es.zenritec.pollen.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PollenHourlyEntityMapper_Factory implements Factory<PollenHourlyEntityMapper> {
  // Every get() builds a new PollenHourlyEntityMapper, so callers never share one instance.
  @Override
  public PollenHourlyEntityMapper get() {
    return new PollenHourlyEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

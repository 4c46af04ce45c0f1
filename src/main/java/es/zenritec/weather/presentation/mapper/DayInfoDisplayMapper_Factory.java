package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayInfoDisplayMapper_Factory implements Factory<DayInfoDisplayMapper> {
  /**
   * Each call builds a new mapper; nothing here caches or shares the instance.
   */
  @Override
  public final DayInfoDisplayMapper get() {
    return new DayInfoDisplayMapper(0);
  }

  public static final class InstanceHolder {
  }
}

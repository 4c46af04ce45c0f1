package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendObrivoDataDisplayMapper_Factory implements Factory<TrendObrivoDataDisplayMapper> {
  /**
   * Each call builds a new mapper; nothing in this factory caches or shares the instance between
   * callers.
   */
  @Override
  public final TrendObrivoDataDisplayMapper get() {
    return new TrendObrivoDataDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

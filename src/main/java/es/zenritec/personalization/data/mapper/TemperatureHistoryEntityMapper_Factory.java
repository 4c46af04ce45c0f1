/*
 * Provides TemperatureHistoryEntityMapper to Dagger; get() needs no dependencies and returns a
 * newly constructed mapper on each call, so callers never share one instance through this factory.
 */
package es.zenritec.personalization.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemperatureHistoryEntityMapper_Factory implements Factory<TemperatureHistoryEntityMapper> {
  @Override
  public TemperatureHistoryEntityMapper get() {
    return new TemperatureHistoryEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

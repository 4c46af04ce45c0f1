/*
 * Supplies TemperatureMaxMinYesterdayDisplayMapper instances through the Factory interface; each
 * get() call constructs a new mapper, and the mapper needs no dependencies.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TemperatureMaxMinYesterdayDisplayMapper_Factory implements Factory<TemperatureMaxMinYesterdayDisplayMapper> {
  @Override
  public TemperatureMaxMinYesterdayDisplayMapper get() {
    return new TemperatureMaxMinYesterdayDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

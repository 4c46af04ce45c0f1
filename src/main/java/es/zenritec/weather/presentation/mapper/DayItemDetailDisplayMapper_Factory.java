/*
 * Supplies DayItemDetailDisplayMapper objects to Dagger; each get() call builds a new mapper
 * directly, so no mapper instance is ever shared between callers.
 */
package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayItemDetailDisplayMapper_Factory implements Factory<DayItemDetailDisplayMapper> {
  @Override
  public final DayItemDetailDisplayMapper get() {
    return new DayItemDetailDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

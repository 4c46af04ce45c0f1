/*
 * Supplies HourItemDetailDisplayMapper objects to Dagger; each get() call constructs a new mapper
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
public final class HourItemDetailDisplayMapper_Factory implements Factory<HourItemDetailDisplayMapper> {
  @Override
  public final HourItemDetailDisplayMapper get() {
    return new HourItemDetailDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

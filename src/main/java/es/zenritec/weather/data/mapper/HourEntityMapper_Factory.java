/*
 * Supplies HourEntityMapper objects through the injection Factory interface; get() takes no
 * dependencies and builds a new mapper on every call.
 */
package es.zenritec.weather.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HourEntityMapper_Factory implements Factory<HourEntityMapper> {
  @Override
  public HourEntityMapper get() {
    return new HourEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

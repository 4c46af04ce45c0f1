/*
 * Supplies HourDbMapper objects through the injection Factory interface; get() needs no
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
public final class HourDbMapper_Factory implements Factory<HourDbMapper> {
  @Override
  public HourDbMapper get() {
    return new HourDbMapper();
  }

  public static final class InstanceHolder {
  }
}

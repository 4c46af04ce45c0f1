/*
 * Supplies DaysDbMapper objects through the injection Factory interface; get() needs no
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
public final class DaysDbMapper_Factory implements Factory<DaysDbMapper> {
  @Override
  public DaysDbMapper get() {
    return new DaysDbMapper();
  }

  public static final class InstanceHolder {
  }
}

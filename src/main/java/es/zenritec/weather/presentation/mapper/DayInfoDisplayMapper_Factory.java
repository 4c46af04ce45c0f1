/*
 * Supplies DayInfoDisplayMapper objects to Dagger; get() delegates to newInstance(), so each call
 * returns a new mapper while the factory itself is shared.
 */
package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayInfoDisplayMapper_Factory implements Factory<DayInfoDisplayMapper> {
  @Override
  public final DayInfoDisplayMapper get() {
    return newInstance();
  }

  public static DayInfoDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayInfoDisplayMapper newInstance() {
    return new DayInfoDisplayMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched through create(), so every caller of create()
     * receives this one factory.
     */
    static final DayInfoDisplayMapper_Factory INSTANCE = new DayInfoDisplayMapper_Factory();
  }
}

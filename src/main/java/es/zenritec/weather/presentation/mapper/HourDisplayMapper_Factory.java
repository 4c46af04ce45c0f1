/*
 * Supplies HourDisplayMapper objects to Dagger; get() delegates to newInstance(), so each call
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
public final class HourDisplayMapper_Factory implements Factory<HourDisplayMapper> {
  @Override
  public final HourDisplayMapper get() {
    return newInstance();
  }

  public static HourDisplayMapper_Factory create() {
    // Returns the single factory held by InstanceHolder, which is built the first time this line
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static HourDisplayMapper newInstance() {
    return new HourDisplayMapper();
  }

  public static final class InstanceHolder {
    static final HourDisplayMapper_Factory INSTANCE = new HourDisplayMapper_Factory();
  }
}

/*
 * Provides DeviceEntityMapper instances to Dagger with no dependencies. Each get calls the
 * no-argument constructor, so two calls never return the same object.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceEntityMapper_Factory implements Factory<DeviceEntityMapper> {
  @Override
  public final DeviceEntityMapper get() {
    return new DeviceEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Hands LocationEntityMapper instances to Dagger. The mapper needs no inputs, and every get
 * constructs a new one with the no-argument constructor.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationEntityMapper_Factory implements Factory<LocationEntityMapper> {
  @Override
  public final LocationEntityMapper get() {
    return new LocationEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

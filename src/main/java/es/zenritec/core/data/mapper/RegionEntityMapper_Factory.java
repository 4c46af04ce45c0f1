/*
 * Supplies RegionEntityMapper instances to Dagger without any dependencies. Every get call
 * constructs a distinct mapper with the no-argument constructor.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {
  @Override
  public final RegionEntityMapper get() {
    return new RegionEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

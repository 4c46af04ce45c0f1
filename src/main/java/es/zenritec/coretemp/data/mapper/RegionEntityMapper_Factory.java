/*
 * Dagger factory for RegionEntityMapper; get constructs a new mapper on every call, as the mapper
 * has no dependencies to resolve.
 */
package es.zenritec.coretemp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {

  @Override
  public final RegionEntityMapper get() {
    return new RegionEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

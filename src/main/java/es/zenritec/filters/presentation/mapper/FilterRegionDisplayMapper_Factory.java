/*
 * Dagger factory with no dependencies. Each get call returns a new FilterRegionDisplayMapper from
 * its no-argument constructor, so the factory never shares an instance.
 */
package es.zenritec.filters.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterRegionDisplayMapper_Factory implements Factory<FilterRegionDisplayMapper> {
  @Override
  public FilterRegionDisplayMapper get() {
    return new FilterRegionDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

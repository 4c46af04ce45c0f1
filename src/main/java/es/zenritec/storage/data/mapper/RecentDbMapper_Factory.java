/*
 * Returns a newly constructed RecentDbMapper from every get call; the mapper takes no
 * dependencies, so the factory holds no providers or state.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentDbMapper_Factory implements Factory<RecentDbMapper> {
  @Override
  public final RecentDbMapper get() {
    return new RecentDbMapper();
  }

  public static final class InstanceHolder {
  }
}

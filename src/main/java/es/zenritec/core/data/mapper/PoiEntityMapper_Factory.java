/*
 * Gives Dagger PoiEntityMapper objects without any providers. Each get creates a separate mapper
 * with the no-argument constructor.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiEntityMapper_Factory implements Factory<PoiEntityMapper> {
  @Override
  public final PoiEntityMapper get() {
    return new PoiEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Builds a new CoastDisplayMapper, with no arguments, on each get call and caches nothing; the
 * empty InstanceHolder class has no members.
 */
package es.zenritec.coasts.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoastDisplayMapper_Factory implements Factory<CoastDisplayMapper> {
  @Override
  public final CoastDisplayMapper get() {
    return new CoastDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

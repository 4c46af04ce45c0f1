/*
 * Serves VisibilityDisplayMapper instances through the Factory interface; every get() call
 * constructs a new mapper, and none of them shares state.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VisibilityDisplayMapper_Factory implements Factory<VisibilityDisplayMapper> {
  @Override
  public VisibilityDisplayMapper get() {
    return new VisibilityDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger factory that builds a RelatedVideoDisplayMapper, which takes no dependencies; each get()
 * call constructs and returns a new mapper rather than a shared one.
 */
package es.zenritec.video.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RelatedVideoDisplayMapper_Factory implements Factory<RelatedVideoDisplayMapper> {
  @Override
  public final RelatedVideoDisplayMapper get() {
    return new RelatedVideoDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

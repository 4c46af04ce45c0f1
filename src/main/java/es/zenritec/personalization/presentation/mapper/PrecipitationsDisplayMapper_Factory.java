/*
 * Gives Dagger PrecipitationsDisplayMapper objects through the Factory interface; get() constructs
 * a new mapper each call and takes no dependencies at all.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PrecipitationsDisplayMapper_Factory implements Factory<PrecipitationsDisplayMapper> {
  @Override
  public PrecipitationsDisplayMapper get() {
    return new PrecipitationsDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

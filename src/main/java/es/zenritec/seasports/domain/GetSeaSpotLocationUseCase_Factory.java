package es.zenritec.seasports.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to GetSeaSpotLocationUseCase; the component resolves that type through this
 * class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSeaSpotLocationUseCase_Factory implements Factory<GetSeaSpotLocationUseCase> {
  @Override
  public final GetSeaSpotLocationUseCase get() {
    throw null;
  }
}

package es.zenritec.seasports.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to GetPoiSeaSportsUseCase; the component resolves that type through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPoiSeaSportsUseCase_Factory implements Factory<GetPoiSeaSportsUseCase> {
  @Override
  public final GetPoiSeaSportsUseCase get() {
    throw null;
  }
}

package es.zenritec.seasports.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to GetSeaSportUseCase; the component resolves that type through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSeaSportUseCase_Factory implements Factory<GetSeaSportUseCase> {
  @Override
  public final GetSeaSportUseCase get() {
    throw null;
  }
}

package es.zenritec.flu.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain GetFluUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFluUseCase_Factory implements Factory<GetFluUseCase> {
  @Override
  public final GetFluUseCase get() {
    throw null;
  }
}

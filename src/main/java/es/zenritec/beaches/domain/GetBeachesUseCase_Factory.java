package es.zenritec.beaches.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated graph calls whenever it needs a GetBeachesUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBeachesUseCase_Factory implements Factory<GetBeachesUseCase> {
  @Override
  public GetBeachesUseCase get() {
    throw null;
  }
}

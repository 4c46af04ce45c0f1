package es.zenritec.beaches.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated graph calls whenever it needs a GetBeachInfoUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBeachInfoUseCase_Factory implements Factory<GetBeachInfoUseCase> {
  @Override
  public GetBeachInfoUseCase get() {
    throw null;
  }
}

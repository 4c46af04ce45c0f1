package es.zenritec.tide.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetTideDataUseCase_Factory implements Factory<GetTideDataUseCase> {
  @Override
  public final GetTideDataUseCase get() {
    throw null;
  }
}

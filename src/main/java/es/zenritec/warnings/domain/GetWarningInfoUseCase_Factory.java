package es.zenritec.warnings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWarningInfoUseCase_Factory implements Factory<GetWarningInfoUseCase> {
  @Override
  public final GetWarningInfoUseCase get() {
    // Always fails with a NullPointerException
    throw null;
  }
}

package es.zenritec.warnings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWarningDetailUseCase_Factory implements Factory<GetWarningDetailUseCase> {
  @Override
  public final GetWarningDetailUseCase get() {
    // Always fails with a NullPointerException
    throw null;
  }
}

package es.zenritec.warnings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWarningExtremeAlertUseCase_Factory implements Factory<GetWarningExtremeAlertUseCase> {
  @Override
  public final GetWarningExtremeAlertUseCase get() {
    // Always fails with a NullPointerException
    throw null;
  }
}

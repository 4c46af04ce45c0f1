package es.zenritec.warnings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetWarningsAsShowedUseCase_Factory implements Factory<SetWarningsAsShowedUseCase> {
  @Override
  public final SetWarningsAsShowedUseCase get() {
    // Always fails with a NullPointerException
    throw null;
  }
}

package es.zenritec.warnings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWarningsByRegionUseCase_Factory implements Factory<GetWarningsByRegionUseCase> {
  @Override
  public GetWarningsByRegionUseCase get() {
    throw null;
  }
}

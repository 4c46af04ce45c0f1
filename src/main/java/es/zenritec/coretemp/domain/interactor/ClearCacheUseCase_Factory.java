package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearCacheUseCase_Factory implements Factory<ClearCacheUseCase> {
  @Override
  public ClearCacheUseCase get() {
    throw null;
  }
}

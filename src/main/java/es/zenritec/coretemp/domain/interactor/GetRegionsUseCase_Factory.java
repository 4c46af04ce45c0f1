package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRegionsUseCase_Factory implements Factory<GetRegionsUseCase> {
  @Override
  public GetRegionsUseCase get() {
    throw null;
  }
}

package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  @Override
  public GetLocationUseCase get() {
    throw null;
  }
}

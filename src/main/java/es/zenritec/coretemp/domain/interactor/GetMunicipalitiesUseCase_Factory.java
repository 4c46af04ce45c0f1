package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMunicipalitiesUseCase_Factory implements Factory<GetMunicipalitiesUseCase> {
  @Override
  public GetMunicipalitiesUseCase get() {
    throw null;
  }
}

package es.zenritec.maps.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLayersUseCase_Factory implements Factory<GetLayersUseCase> {
  @Override
  public GetLayersUseCase get() {
    throw null;
  }
}

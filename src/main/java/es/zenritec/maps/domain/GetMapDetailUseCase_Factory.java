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
public final class GetMapDetailUseCase_Factory implements Factory<GetMapDetailUseCase> {
  @Override
  public GetMapDetailUseCase get() {
    throw null;
  }
}

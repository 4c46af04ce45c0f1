package es.zenritec.layoutcurrentconditions.domain;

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
public final class GetCurrentConditionsUseCase_Factory implements Factory<GetCurrentConditionsUseCase> {
  @Override
  public GetCurrentConditionsUseCase get() {
    throw null;
  }
}

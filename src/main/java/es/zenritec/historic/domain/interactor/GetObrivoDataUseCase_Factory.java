package es.zenritec.historic.domain.interactor;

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
public final class GetObrivoDataUseCase_Factory implements Factory<GetObrivoDataUseCase> {
  @Override
  public GetObrivoDataUseCase get() {
    throw null;
  }
}

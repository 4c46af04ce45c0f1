package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RemoveSponsorsUseCase_Factory implements Factory<RemoveSponsorsUseCase> {
  @Override
  public RemoveSponsorsUseCase get() {
    throw null;
  }
}

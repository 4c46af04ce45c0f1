package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveSponsorsUseCase_Factory implements Factory<RemoveSponsorsUseCase> {
  @Override
  public RemoveSponsorsUseCase get() {
    throw null;
  }
}

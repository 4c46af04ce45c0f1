package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSponsorUseCase_Factory implements Factory<GetSponsorUseCase> {
  @Override
  public GetSponsorUseCase get() {
    throw null;
  }
}

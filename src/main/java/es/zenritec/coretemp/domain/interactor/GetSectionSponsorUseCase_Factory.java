package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSectionSponsorUseCase_Factory implements Factory<GetSectionSponsorUseCase> {
  @Override
  public GetSectionSponsorUseCase get() {
    throw null;
  }
}

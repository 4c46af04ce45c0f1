package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPoiInfoUseCase_Factory implements Factory<GetPoiInfoUseCase> {
  @Override
  public GetPoiInfoUseCase get() {
    throw null;
  }
}

package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWeatherStructureUseCase_Factory implements Factory<GetWeatherStructureUseCase> {
  @Override
  public GetWeatherStructureUseCase get() {
    throw null;
  }
}

package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which GetWeatherSegmentsUseCase is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWeatherSegmentsUseCase_Factory implements Factory<GetWeatherSegmentsUseCase> {
  @Override
  public GetWeatherSegmentsUseCase get() {
    throw null;
  }
}

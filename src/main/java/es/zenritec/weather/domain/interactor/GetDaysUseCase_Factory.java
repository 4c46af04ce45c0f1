package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which GetDaysUseCase is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDaysUseCase_Factory implements Factory<GetDaysUseCase> {
  @Override
  public GetDaysUseCase get() {
    throw null;
  }
}

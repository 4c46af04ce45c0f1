package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which GetHoursUseCase is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHoursUseCase_Factory implements Factory<GetHoursUseCase> {
  @Override
  public GetHoursUseCase get() {
    throw null;
  }
}

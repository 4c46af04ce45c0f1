package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which ELTHoursRepository is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ELTHoursRepository_Factory implements Factory<ELTHoursRepository> {
  @Override
  public ELTHoursRepository get() {
    throw null;
  }
}

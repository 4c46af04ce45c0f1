package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which ELTDaysRepository is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ELTDaysRepository_Factory implements Factory<ELTDaysRepository> {
  @Override
  public ELTDaysRepository get() {
    throw null;
  }
}

package es.zenritec.personalization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TemperatureHistoryRepository; the empty scope and qualifier metadata mean
 * neither applies here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemperatureHistoryRepository_Factory implements Factory<TemperatureHistoryRepository> {
  @Override
  public TemperatureHistoryRepository get() {
    throw null;
  }
}

package es.zenritec.personalization.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HistoricalApi; the empty scope and qualifier metadata mean neither applies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoricalApi_Factory implements Factory<HistoricalApi> {
  @Override
  public HistoricalApi get() {
    throw null;
  }
}

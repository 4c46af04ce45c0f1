package es.zenritec.airquality.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands AirQualityRepository instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityRepository_Factory implements Factory<AirQualityRepository> {
  @Override
  public AirQualityRepository get() {
    throw null;
  }
}

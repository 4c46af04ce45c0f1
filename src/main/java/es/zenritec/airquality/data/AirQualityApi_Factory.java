package es.zenritec.airquality.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands AirQualityApi instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityApi_Factory implements Factory<AirQualityApi> {
  @Override
  public AirQualityApi get() {
    throw null;
  }
}

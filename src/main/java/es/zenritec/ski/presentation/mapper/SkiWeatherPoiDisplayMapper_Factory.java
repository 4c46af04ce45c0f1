/*
 * Hands Dagger a new SkiWeatherPoiDisplayMapper each time get runs, building it in place with the
 * no-argument constructor and keeping no instance between calls.
 */
package es.zenritec.ski.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiWeatherPoiDisplayMapper_Factory implements Factory<SkiWeatherPoiDisplayMapper> {
  @Override
  public final SkiWeatherPoiDisplayMapper get() {
    return new SkiWeatherPoiDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger factory for AirQualityMapDbMapper. The mapper needs no dependencies, so each get() call
 * builds a new one with its no-argument constructor.
 */
package es.zenritec.airquality.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AirQualityMapDbMapper_Factory implements Factory<AirQualityMapDbMapper> {
  @Override
  public AirQualityMapDbMapper get() {
    // Nothing is cached, so two calls return two distinct mappers.
    return new AirQualityMapDbMapper();
  }

  public static final class InstanceHolder {
  }
}

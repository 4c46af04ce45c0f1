package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DeleteAllAirQualityMapPoiUnavailableUseCase. The empty metadata annotations
 * mean it has no qualifier and no scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAllAirQualityMapPoiUnavailableUseCase_Factory implements Factory<DeleteAllAirQualityMapPoiUnavailableUseCase> {
  @Override
  public DeleteAllAirQualityMapPoiUnavailableUseCase get() {
    throw null;
  }
}

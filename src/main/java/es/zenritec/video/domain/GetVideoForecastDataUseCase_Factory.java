package es.zenritec.video.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger asks this factory for every GetVideoForecastDataUseCase request, and the caller gets
 * whatever get() returns or throws.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetVideoForecastDataUseCase_Factory implements Factory<GetVideoForecastDataUseCase> {
  @Override
  public final GetVideoForecastDataUseCase get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

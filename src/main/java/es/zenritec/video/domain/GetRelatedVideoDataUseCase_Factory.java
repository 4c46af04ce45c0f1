package es.zenritec.video.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger asks this factory for every GetRelatedVideoDataUseCase request, and the caller gets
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
public final class GetRelatedVideoDataUseCase_Factory implements Factory<GetRelatedVideoDataUseCase> {
  @Override
  public final GetRelatedVideoDataUseCase get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

package es.zenritec.video.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory para VideoForecastRepository usada con Hilt.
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
public final class VideoForecastRepository_Factory implements Factory<VideoForecastRepository> {
  // Any binding that depends on VideoForecastRepository reaches this method whenever Dagger
  // resolves a VideoForecastRepository instance.
  @Override
  public final VideoForecastRepository get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

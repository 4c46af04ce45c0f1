package es.zenritec.video.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory para VideoForecastApi usada con Hilt.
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
public final class VideoForecastApi_Factory implements Factory<VideoForecastApi> {
  // Any binding that depends on VideoForecastApi reaches this method whenever Dagger resolves a
  // VideoForecastApi instance.
  @Override
  public final VideoForecastApi get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

package es.zenritec.video.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for [JWPlayerApi] injectable with dependencies from Hilt.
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
public final class JWPlayerApi_Factory implements Factory<JWPlayerApi> {
  // Any binding that depends on JWPlayerApi reaches this method whenever Dagger resolves a
  // JWPlayerApi instance.
  @Override
  public final JWPlayerApi get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

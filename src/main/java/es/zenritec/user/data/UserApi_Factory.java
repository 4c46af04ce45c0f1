package es.zenritec.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for [UserApi] injectable with dependencies from Hilt.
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
public final class UserApi_Factory implements Factory<UserApi> {
  // Any binding that depends on UserApi reaches this method whenever Dagger resolves a UserApi
  // instance.
  @Override
  public final UserApi get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

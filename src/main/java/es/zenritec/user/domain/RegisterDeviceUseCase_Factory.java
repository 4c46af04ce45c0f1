/*
 * Implements Dagger's Factory for RegisterDeviceUseCase with only a get() method; unlike the other
 * factories here it holds no providers and offers no create() or newInstance() helpers.
 */
package es.zenritec.user.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class RegisterDeviceUseCase_Factory implements Factory<RegisterDeviceUseCase> {
  @Override
  public final RegisterDeviceUseCase get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

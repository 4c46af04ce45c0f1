/*
 * Implements Dagger's Factory for RegisterUserUseCase with only a get() method; unlike the other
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
public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  @Override
  public final RegisterUserUseCase get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

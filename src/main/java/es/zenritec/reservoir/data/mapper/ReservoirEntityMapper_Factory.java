/*
 * Gives Dagger ReservoirEntityMapper objects that need no dependencies; the factory itself holds
 * no state.
 */
package es.zenritec.reservoir.data.mapper;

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
    "KotlinInternalInJava"
})
public final class ReservoirEntityMapper_Factory implements Factory<ReservoirEntityMapper> {
  @Override
  public ReservoirEntityMapper get() {
    // Each call constructs a separate mapper with the no-argument constructor rather than reusing
    // one.
    return new ReservoirEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

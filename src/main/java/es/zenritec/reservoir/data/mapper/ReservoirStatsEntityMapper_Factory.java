/*
 * Gives Dagger ReservoirStatsEntityMapper objects that need no dependencies; the factory itself
 * keeps no state.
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
public final class ReservoirStatsEntityMapper_Factory implements Factory<ReservoirStatsEntityMapper> {
  @Override
  public ReservoirStatsEntityMapper get() {
    // Every call constructs a separate mapper through the no-argument constructor; nothing is
    // reused between calls.
    return new ReservoirStatsEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

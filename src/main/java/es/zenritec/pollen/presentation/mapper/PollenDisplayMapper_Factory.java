/*
 * Supplies PollenDisplayMapper instances to the Dagger graph; the mapper needs no dependencies, so
 * each get() call builds a fresh one with the no-argument constructor.
 */
package es.zenritec.pollen.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenDisplayMapper_Factory implements Factory<PollenDisplayMapper> {
  @Override
  public PollenDisplayMapper get() {
    return new PollenDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

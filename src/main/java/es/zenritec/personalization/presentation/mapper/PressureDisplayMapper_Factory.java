/*
 * Provides PressureDisplayMapper instances through the Factory interface, with get() building a
 * new mapper on every call and needing no inputs.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PressureDisplayMapper_Factory implements Factory<PressureDisplayMapper> {
  @Override
  public PressureDisplayMapper get() {
    return new PressureDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

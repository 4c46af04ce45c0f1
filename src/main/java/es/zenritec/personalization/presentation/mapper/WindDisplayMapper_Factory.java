/*
 * Gives out WindDisplayMapper objects through the Factory interface, with get() building a new
 * mapper on every call and no dependencies.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WindDisplayMapper_Factory implements Factory<WindDisplayMapper> {
  @Override
  public WindDisplayMapper get() {
    return new WindDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

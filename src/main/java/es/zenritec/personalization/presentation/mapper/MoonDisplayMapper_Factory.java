/*
 * Hands out MoonDisplayMapper instances through the Factory interface, with get() building a new
 * mapper on every call and no inputs.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MoonDisplayMapper_Factory implements Factory<MoonDisplayMapper> {
  @Override
  public MoonDisplayMapper get() {
    return new MoonDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

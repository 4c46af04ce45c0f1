/*
 * Hands Dagger UvDisplayMapper objects through the Factory interface, where get() builds a new
 * mapper each call with no inputs.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UvDisplayMapper_Factory implements Factory<UvDisplayMapper> {
  @Override
  public UvDisplayMapper get() {
    return new UvDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies DewPointDisplayMapper objects through the Factory interface; every get() call builds a
 * new mapper, and none of them depends on anything.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DewPointDisplayMapper_Factory implements Factory<DewPointDisplayMapper> {
  @Override
  public DewPointDisplayMapper get() {
    return new DewPointDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

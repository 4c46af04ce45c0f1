/*
 * Dagger factory for WarningDisplayMapper, which takes no dependencies. The factory itself is one
 * shared instance held in InstanceHolder, while every get() or newInstance() call builds a new
 * mapper.
 */
package es.zenritec.warnings.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningDisplayMapper_Factory implements Factory<WarningDisplayMapper> {
  @Override
  public final WarningDisplayMapper get() {
    return newInstance();
  }

  public static WarningDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningDisplayMapper newInstance() {
    return new WarningDisplayMapper();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final WarningDisplayMapper_Factory INSTANCE = new WarningDisplayMapper_Factory();
  }
}

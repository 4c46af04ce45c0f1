/*
 * Dagger factory whose get builds a new WarningEntityMapper with the no-argument constructor on
 * every call; it keeps no fields, so calls share nothing.
 */
package es.zenritec.warnings.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link WarningEntityMapper}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningEntityMapper_Factory implements Factory<WarningEntityMapper> {
  @Override
  public WarningEntityMapper get() {
    return new WarningEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger factory whose get builds a new WarningDbMapper with the no-argument constructor on every
 * call, holding no state between calls.
 */
package es.zenritec.warnings.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link WarningDbMapper}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningDbMapper_Factory implements Factory<WarningDbMapper> {
  @Override
  public WarningDbMapper get() {
    return new WarningDbMapper();
  }

  public static final class InstanceHolder {
  }
}

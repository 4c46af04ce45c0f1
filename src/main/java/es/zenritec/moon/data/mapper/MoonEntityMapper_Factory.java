/*
 * Dagger factory for MoonEntityMapper, which takes no dependencies, so get just calls the
 * no-argument constructor.
 */
package es.zenritec.moon.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoonEntityMapper_Factory implements Factory<MoonEntityMapper> {
  @Override
  public MoonEntityMapper get() {
    // Nothing is cached, so each call returns a distinct mapper.
    return new MoonEntityMapper();
  }

  public static final class InstanceHolder {
    static {
      new MoonEntityMapper_Factory();
    }
  }
}

/*
 * Gives Dagger SkiInfoDisplayMapper objects that need no dependencies: each get goes through
 * newInstance and constructs a fresh mapper, while create always hands back the single factory
 * held in InstanceHolder.
 */
package es.zenritec.ski.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiInfoDisplayMapper_Factory implements Factory<SkiInfoDisplayMapper> {
  @Override
  public final SkiInfoDisplayMapper get() {
    return newInstance();
  }

  public static SkiInfoDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkiInfoDisplayMapper newInstance() {
    return new SkiInfoDisplayMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built during class initialisation of InstanceHolder, which the JVM runs once on first
     * access.
     */
    static final SkiInfoDisplayMapper_Factory INSTANCE = new SkiInfoDisplayMapper_Factory();
  }
}

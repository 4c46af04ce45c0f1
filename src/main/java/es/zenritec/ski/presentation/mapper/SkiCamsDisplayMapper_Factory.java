/*
 * Supplies SkiCamsDisplayMapper objects to Dagger without any dependencies: get and newInstance
 * build a new mapper on each call, while create always returns the one factory kept in
 * InstanceHolder.
 */
package es.zenritec.ski.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiCamsDisplayMapper_Factory implements Factory<SkiCamsDisplayMapper> {
  @Override
  public final SkiCamsDisplayMapper get() {
    return newInstance();
  }

  public static SkiCamsDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkiCamsDisplayMapper newInstance() {
    return new SkiCamsDisplayMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first used, so the shared factory
     * exists only once create has run.
     */
    static final SkiCamsDisplayMapper_Factory INSTANCE = new SkiCamsDisplayMapper_Factory();
  }
}

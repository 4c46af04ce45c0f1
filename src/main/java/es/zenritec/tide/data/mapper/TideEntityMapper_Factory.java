/*
 * Supplies TideEntityMapper objects with no dependencies: every get builds a new mapper through
 * newInstance, while create returns the single factory held in InstanceHolder.
 */
package es.zenritec.tide.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TideEntityMapper_Factory implements Factory<TideEntityMapper> {
  @Override
  public final TideEntityMapper get() {
    return newInstance();
  }

  public static TideEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TideEntityMapper newInstance() {
    return new TideEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set up once, when the JVM first initialises InstanceHolder.
     */
    static final TideEntityMapper_Factory INSTANCE = new TideEntityMapper_Factory();
  }
}

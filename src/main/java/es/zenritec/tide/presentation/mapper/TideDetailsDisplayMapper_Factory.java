/*
 * Supplies TideDetailsDisplayMapper objects through Dagger's Factory interface; the mapper needs
 * no dependencies, so one shared factory object serves every request.
 */
package es.zenritec.tide.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory para TideDetailsDisplayMapper usado con Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TideDetailsDisplayMapper_Factory implements Factory<TideDetailsDisplayMapper> {
  @Override
  public final TideDetailsDisplayMapper get() {
    // Each get() builds a fresh mapper; only the factory is shared, not the mapper.
    return newInstance();
  }

  public static TideDetailsDisplayMapper_Factory create() {
    // Returns the one shared factory held by InstanceHolder rather than a new factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static TideDetailsDisplayMapper newInstance() {
    return new TideDetailsDisplayMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, the first time InstanceHolder is touched, under the JVM's
     * class-initialisation lock.
     */
    static final TideDetailsDisplayMapper_Factory INSTANCE = new TideDetailsDisplayMapper_Factory();
  }
}

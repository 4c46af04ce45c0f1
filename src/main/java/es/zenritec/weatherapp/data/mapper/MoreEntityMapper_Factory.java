/*
 * Supplies MoreEntityMapper objects through the Factory interface. get and newInstance each build
 * a new mapper with the no-argument constructor, while create hands out one shared factory.
 */
package es.zenritec.weatherapp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreEntityMapper_Factory implements Factory<MoreEntityMapper> {
  @Override
  public MoreEntityMapper get() {
    return newInstance();
  }

  public static MoreEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreEntityMapper newInstance() {
    return new MoreEntityMapper();
  }

  // The JVM initializes this holder on first access, so INSTANCE is built lazily and once, on the
  // first create call.
  public static final class InstanceHolder {
    static final MoreEntityMapper_Factory INSTANCE = new MoreEntityMapper_Factory();
  }
}

/*
 * Supplies WidgetDbMapper objects through the Factory interface. get and newInstance each build a
 * new mapper with the no-argument constructor, while create returns one shared factory.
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
public final class WidgetDbMapper_Factory implements Factory<WidgetDbMapper> {
  @Override
  public WidgetDbMapper get() {
    return newInstance();
  }

  public static WidgetDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetDbMapper newInstance() {
    return new WidgetDbMapper();
  }

  // The JVM initializes this holder on first access, so INSTANCE is built lazily and once, on the
  // first create call.
  private static final class InstanceHolder {
    static final WidgetDbMapper_Factory INSTANCE = new WidgetDbMapper_Factory();
  }
}

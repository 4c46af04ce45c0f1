/*
 * Supplies WidgetConfigMapper objects through the Factory interface. get and newInstance each
 * build a new mapper with the no-argument constructor, while create returns one shared factory.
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
public final class WidgetConfigMapper_Factory implements Factory<WidgetConfigMapper> {
  @Override
  public WidgetConfigMapper get() {
    return newInstance();
  }

  public static WidgetConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetConfigMapper newInstance() {
    return new WidgetConfigMapper();
  }

  // Loaded only when create first touches it, so the single factory is built lazily and exactly
  // once by the JVM.
  private static final class InstanceHolder {
    static final WidgetConfigMapper_Factory INSTANCE = new WidgetConfigMapper_Factory();
  }
}

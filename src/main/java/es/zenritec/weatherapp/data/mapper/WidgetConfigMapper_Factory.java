package es.zenritec.weatherapp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() call builds a fresh WidgetConfigMapper, so no two callers share
 * one instance.
 */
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
    return new WidgetConfigMapper();
  }

  public static final class InstanceHolder {
  }
}

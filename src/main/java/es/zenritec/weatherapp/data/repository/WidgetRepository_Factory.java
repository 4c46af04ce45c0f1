package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no providers, so get() takes nothing from the graph to build its result.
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
public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  @Override
  public WidgetRepository get() {
    throw null;
  }
}

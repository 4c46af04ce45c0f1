/*
 * Builds CurrentWeatherLocationApi objects for Dagger from an Android Context, two service types
 * and a Gson instance. create() stores the four providers, and each get() resolves them in order
 * and hands them to newInstance(), which calls the constructor and returns a new API object every
 * time.
 */
package es.zenritec.layoutcurrentconditions.data;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names Hilt's ApplicationContext, so the Context parameter is bound to the
 * application context rather than an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentWeatherLocationApi_Factory implements Factory<CurrentWeatherLocationApi> {
  private final Provider<Context> contextProvider;
  private final Provider<LayoutLocationService> layoutLocationServiceProvider;
  private final Provider<ObservationService> observationServiceProvider;
  // Gson arrives through the graph, so the API uses whatever Gson configuration that binding sets
  // up.
  private final Provider<Gson> gsonProvider;

  private CurrentWeatherLocationApi_Factory(Provider<Context> contextProvider, Provider<LayoutLocationService> layoutLocationServiceProvider, Provider<ObservationService> observationServiceProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.layoutLocationServiceProvider = layoutLocationServiceProvider;
    this.observationServiceProvider = observationServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentWeatherLocationApi get() {
    return newInstance(contextProvider.get(), layoutLocationServiceProvider.get(), observationServiceProvider.get(), gsonProvider.get());
  }

  public static CurrentWeatherLocationApi_Factory create(Provider<Context> contextProvider, Provider<LayoutLocationService> layoutLocationServiceProvider, Provider<ObservationService> observationServiceProvider, Provider<Gson> gsonProvider) {
    return new CurrentWeatherLocationApi_Factory(contextProvider, layoutLocationServiceProvider, observationServiceProvider, gsonProvider);
  }

  // Direct path for callers holding the four dependencies; the Context passed here should be the
  // application one to match the qualifier.
  public static CurrentWeatherLocationApi newInstance(Context context, LayoutLocationService layoutLocationService, ObservationService observationService, Gson gson) {
    return new CurrentWeatherLocationApi(context, layoutLocationService, observationService, gson);
  }
}

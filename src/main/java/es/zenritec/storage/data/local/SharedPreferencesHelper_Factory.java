/*
 * Builds SharedPreferencesHelper objects for Dagger from four providers: a SharedPreferences
 * store, a Gson instance, a default API endpoint string and an Android Context. create is the only
 * way to obtain the factory; each get draws one value from every provider and newInstance passes
 * them to the helper constructor in that same order.
 */
package es.zenritec.storage.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> gsonProvider;
  // The endpoint is held as a provider like the others, so its String value is read only when get
  // runs, not when the factory is created.
  private final Provider<String> defaultApiEndpointProvider;
  private final Provider<Context> contextProvider;

  private SharedPreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<String> defaultApiEndpointProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.defaultApiEndpointProvider = defaultApiEndpointProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SharedPreferencesHelper get() {
    // Each call asks all four providers again, so a new helper is built every time unless the
    // component scopes this binding.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get(), defaultApiEndpointProvider.get(), contextProvider.get());
  }

  public static SharedPreferencesHelper_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<String> defaultApiEndpointProvider, Provider<Context> contextProvider) {
    return new SharedPreferencesHelper_Factory(sharedPreferencesProvider, gsonProvider, defaultApiEndpointProvider, contextProvider);
  }

  public static SharedPreferencesHelper newInstance(SharedPreferences sharedPreferences, Gson gson, String defaultApiEndpoint, Context context) {
    return new SharedPreferencesHelper(sharedPreferences, gson, defaultApiEndpoint, context);
  }
}

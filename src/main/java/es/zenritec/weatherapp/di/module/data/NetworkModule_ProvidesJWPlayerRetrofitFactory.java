/*
 * Supplies a Retrofit for a @Named binding that depends on three other bindings. create stores
 * providers for Gson, OkHttpClient and SharedPreferences. Each get call resolves all three and
 * passes them to the module's providesJWPlayerRetrofit, then rejects a null result. The binding is
 * marked Singleton-scoped, but this class performs no caching itself and rebuilds through the
 * module on every get.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesJWPlayerRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  private NetworkModule_ProvidesJWPlayerRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final Retrofit get() {
    // Java evaluates arguments left to right, so Gson is resolved first, then OkHttpClient, then
    // SharedPreferences. If any provider throws, the later ones are not called and the module
    // method never runs.
    return providesJWPlayerRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvidesJWPlayerRetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvidesJWPlayerRetrofitFactory(module, gsonProvider, okHttpClientProvider, sharedPreferencesProvider);
  }

  public static Retrofit providesJWPlayerRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient, android.content.SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesJWPlayerRetrofit(gson, okHttpClient, sharedPreferences));
  }
}

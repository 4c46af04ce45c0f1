/*
 * Supplies a @Named Retrofit built from three dependencies: Gson, an OkHttpClient and a String
 * endpoint. create stores a provider for each. Every get call resolves them and passes the results
 * to the module's providesPermissionsRetrofit, which produces the Retrofit. The binding carries
 * Singleton scope metadata, yet this class calls the module on each get and keeps no instance.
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
public final class NetworkModule_ProvidesPermissionsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Yields the String handed to the module as its appEndpoint argument; it is resolved again on
   * each get call.
   */
  private final Provider<String> appEndpointProvider;

  private NetworkModule_ProvidesPermissionsRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> appEndpointProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appEndpointProvider = appEndpointProvider;
  }

  @Override
  public final Retrofit get() {
    // Arguments are resolved left to right: Gson, then OkHttpClient, then the endpoint String. A
    // failure in an earlier provider skips the later ones and the module call.
    return providesPermissionsRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), appEndpointProvider.get());
  }

  public static NetworkModule_ProvidesPermissionsRetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> appEndpointProvider) {
    return new NetworkModule_ProvidesPermissionsRetrofitFactory(module, gsonProvider, okHttpClientProvider, appEndpointProvider);
  }

  public static Retrofit providesPermissionsRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient, String appEndpoint) {
    // A null Retrofit from the module becomes a NullPointerException; any non-null result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsRetrofit(gson, okHttpClient, appEndpoint));
  }
}

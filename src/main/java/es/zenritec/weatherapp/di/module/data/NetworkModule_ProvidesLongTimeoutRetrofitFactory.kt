/*
 * Supplies the Named long-timeout Retrofit. get reads Gson, the long-timeout OkHttp client and the
 * AppEndpoint string, goes through NetworkModule.providesLongTimeoutRetrofit, and returns to
 * provideLongTimeoutRetrofit. There the builder gets the endpoint, the client and a Gson
 * converter.
 */
package es.zenritec.weatherapp.di.module.data

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvidesLongTimeoutRetrofitFactory(
    private val module: NetworkModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val appEndpointProvider: Provider<String>,
  ) : Factory<Retrofit> {
  /**
   * AppEndpoint is read here once for each Retrofit built. Since the binding is a singleton, the
   * endpoint is fixed after the first build.
   */
  override fun get(): Retrofit {
    return providesLongTimeoutRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), appEndpointProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, gsonProvider: Provider<Gson>, okHttpClientProvider: Provider<OkHttpClient>, appEndpointProvider: Provider<String>): NetworkModule_ProvidesLongTimeoutRetrofitFactory = NetworkModule_ProvidesLongTimeoutRetrofitFactory(module, gsonProvider, okHttpClientProvider, appEndpointProvider)

    @JvmStatic
    fun providesLongTimeoutRetrofit(instance: NetworkModule, gson: Gson, okHttpClient: OkHttpClient, appEndpoint: String): Retrofit = instance.providesLongTimeoutRetrofit(gson, okHttpClient, appEndpoint)

    @JvmStatic
    fun provideLongTimeoutRetrofit(
      module: NetworkModule,
      gson: Gson,
      okHttpClient: OkHttpClient,
      appEndpoint: String,
    ): Retrofit {
      val builder = Retrofit.Builder()
      // The same endpoint as the default Retrofit, so the two differ only in their client's 10 s
      // timeouts.
      builder.baseUrl(appEndpoint)
      builder.client(okHttpClient)
      builder.addConverterFactory(GsonConverterFactory.create(gson))
      return builder.build()
    }
  }
}

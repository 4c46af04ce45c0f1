/*
 * Supplies the unqualified Retrofit. get reads Gson, the default OkHttp client and the AppEndpoint
 * string, goes through NetworkModule.providesRetrofit, and returns to provideRetrofit.
 * NetworkModule.providesPermissionsRetrofit calls provideRetrofit directly, so a change here
 * alters both Retrofits.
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
class NetworkModule_ProvidesRetrofitFactory(
    private val module: NetworkModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val appEndpointProvider: Provider<String>,
  ) : Factory<Retrofit> {
  /**
   * The Named qualifier metadata here comes from the AppEndpoint parameter. The Retrofit itself is
   * unqualified.
   */
  override fun get(): Retrofit {
    return providesRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), appEndpointProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, gsonProvider: Provider<Gson>, okHttpClientProvider: Provider<OkHttpClient>, appEndpointProvider: Provider<String>): NetworkModule_ProvidesRetrofitFactory = NetworkModule_ProvidesRetrofitFactory(module, gsonProvider, okHttpClientProvider, appEndpointProvider)

    @JvmStatic
    fun providesRetrofit(instance: NetworkModule, gson: Gson, okHttpClient: OkHttpClient, appEndpoint: String): Retrofit = instance.providesRetrofit(gson, okHttpClient, appEndpoint)

    @JvmStatic
    fun provideRetrofit(
      module: NetworkModule,
      gson: Gson,
      okHttpClient: OkHttpClient,
      appEndpoint: String,
    ): Retrofit {
      val builder = Retrofit.Builder()
      // The endpoint must be a valid base URL: Retrofit rejects one whose path does not end in a
      // slash.
      builder.baseUrl(appEndpoint)
      builder.client(okHttpClient)
      builder.addConverterFactory(GsonConverterFactory.create(gson))
      return builder.build()
    }
  }
}

/*
 * Supplies the Named DIAD Retrofit. get reads Gson, the DIAD OkHttp client and SharedPreferences,
 * goes through NetworkModule.providesDIADApiRetrofit, and returns to provideDIADApiRetrofit. That
 * method picks the base URL from preferences, falling back to a fixed address, and attaches the
 * client and a Gson converter.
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
class NetworkModule_ProvidesDIADApiRetrofitFactory(
    private val module: NetworkModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val sharedPreferencesProvider: Provider<android.content.SharedPreferences>,
  ) : Factory<Retrofit> {
  /**
   * The singleton scope lives in the module binding, not in this factory, and each get here builds
   * a new Retrofit.
   */
  override fun get(): Retrofit {
    return providesDIADApiRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), sharedPreferencesProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, gsonProvider: Provider<Gson>, okHttpClientProvider: Provider<OkHttpClient>, sharedPreferencesProvider: Provider<android.content.SharedPreferences>): NetworkModule_ProvidesDIADApiRetrofitFactory = NetworkModule_ProvidesDIADApiRetrofitFactory(module, gsonProvider, okHttpClientProvider, sharedPreferencesProvider)

    @JvmStatic
    fun providesDIADApiRetrofit(instance: NetworkModule, gson: Gson, okHttpClient: OkHttpClient, sharedPreferences: android.content.SharedPreferences): Retrofit = instance.providesDIADApiRetrofit(gson, okHttpClient, sharedPreferences)

    @JvmStatic
    fun provideDIADApiRetrofit(
      module: NetworkModule,
      gson: Gson,
      okHttpClient: OkHttpClient,
      sharedPreferences: android.content.SharedPreferences,
    ): Retrofit {
      val builder = Retrofit.Builder()
      // The null default lets the elvis choose the fallback whenever no DIAD_ENDPOINT is stored.
      // Retrofit rejects a base URL whose path does not end in a slash.
      builder.baseUrl(sharedPreferences.getString("DIAD_ENDPOINT", null) ?: "https://forecast-api.example/")
      builder.client(okHttpClient)
      // Wraps the shared Gson, so every DIAD response is decoded with the same settings as the
      // other Retrofits.
      builder.addConverterFactory(GsonConverterFactory.create(gson))
      return builder.build()
    }
  }
}

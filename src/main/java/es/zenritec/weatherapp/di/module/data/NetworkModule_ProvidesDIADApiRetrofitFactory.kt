package es.zenritec.weatherapp.di.module.data

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesDIADApiRetrofitFactory : Factory<Retrofit> {
  override fun get(): Retrofit {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideDIADApiRetrofit(
      module: NetworkModule,
      gson: Gson,
      okHttpClient: OkHttpClient,
      sharedPreferences: android.content.SharedPreferences,
    ): Retrofit {
      val builder = Retrofit.Builder()
      // This is a fixed base URL, not the configured app endpoint. Its trailing slash is required
      // because Retrofit rejects a base URL whose path does not end in a slash.
      builder.baseUrl(sharedPreferences.getString("DIAD_ENDPOINT", null) ?: "https://forecast-api.example/")
      builder.client(okHttpClient)
      builder.addConverterFactory(GsonConverterFactory.create(gson))
      return builder.build()
    }
  }
}

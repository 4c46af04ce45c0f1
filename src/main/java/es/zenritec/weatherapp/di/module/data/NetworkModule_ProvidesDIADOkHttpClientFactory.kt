package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import app.network.AddHeaderInterceptor
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesDIADOkHttpClientFactory : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideDIADOkHttpClient(module: NetworkModule, cache: Cache): OkHttpClient {
      // Gets its own Dispatcher and uses AddHeaderInterceptor rather than HeaderInterceptor, so it
      // needs no preferences, Gson or Huawei flag.
      val dispatcher = Dispatcher()
      dispatcher.e()
      dispatcher.d()
      val loggingInterceptor = HttpLoggingInterceptor()
      loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
      // 3000L is in milliseconds, giving three-second timeouts, the same as provideOkHttpClient.
      return NetworkModule.buildOkHttpClient(
        cache,
        dispatcher,
        arrayListOf<Interceptor>(loggingInterceptor, AddHeaderInterceptor()),
        3000L,
      )
    }
  }
}

/*
 * Supplies the Named DIAD OkHttp client. get reads the shared Cache, goes through
 * NetworkModule.providesDIADOkHttpClient, and returns to provideDIADOkHttpClient, which builds a
 * client with its own Dispatcher, a silent logger and AddHeaderInterceptor.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import app.network.AddHeaderInterceptor
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvidesDIADOkHttpClientFactory(
    private val module: NetworkModule,
    private val cacheProvider: Provider<Cache>,
  ) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    return providesDIADOkHttpClient(module, cacheProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, cacheProvider: Provider<Cache>): NetworkModule_ProvidesDIADOkHttpClientFactory = NetworkModule_ProvidesDIADOkHttpClientFactory(module, cacheProvider)

    @JvmStatic
    fun providesDIADOkHttpClient(instance: NetworkModule, cache: Cache): OkHttpClient = instance.providesDIADOkHttpClient(cache)

    @JvmStatic
    fun provideDIADOkHttpClient(module: NetworkModule, cache: Cache): OkHttpClient {
      // A fresh Dispatcher keeps DIAD and JWPlayer traffic from sharing request limits with the
      // app clients.
      val dispatcher = Dispatcher()
      val loggingInterceptor = HttpLoggingInterceptor()
      loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
      // 3000L milliseconds gives 3 s connect and read timeouts. AddHeaderInterceptor runs after
      // the logger, and unlike the app clients this one needs no preferences, Gson or huawei flag.
      return NetworkModule.buildOkHttpClient(
        cache,
        dispatcher,
        arrayListOf<Interceptor>(loggingInterceptor, AddHeaderInterceptor()),
        3000L,
      )
    }
  }
}

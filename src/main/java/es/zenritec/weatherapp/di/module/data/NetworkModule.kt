/*
 * Builds the networking stack: one Gson, one shared Cache, three OkHttp clients and four Retrofit
 * instances, all kept as singletons except the AppEndpoint string. Data flows from preferences and
 * configuration into base URLs, from there into Retrofit builders, and on to the services in
 * ApiModule. The two companion helpers centralise client setup. buildAppOkHttpClient adds the
 * app's header interceptor around buildOkHttpClient, and the DIAD client calls buildOkHttpClient
 * directly with AddHeaderInterceptor.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import com.google.gson.Gson
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import es.zenritec.storage.data.local.SharedPreferencesHelper
import java.util.concurrent.TimeUnit
import app.network.HeaderInterceptor
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.network.AddHeaderInterceptor
import dagger.Provides
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
  /**
   * Unscoped, but the Retrofits that use it are singletons, so each of them keeps the endpoint
   * that was read when it was first built.
   */
  @Provides
  @Named("AppEndpoint")
  fun providesAppEndpoint(configurationRepositoryContract: ConfigurationRepositoryContract): String =
    NetworkModule_ProvidesAppEndpointFactory.provideAppEndpoint(this, configurationRepositoryContract)

  /**
   * The base URL is read from the DIAD_ENDPOINT preference once, when the singleton is built.
   * Later changes to that preference do not reach this instance.
   */
  @Provides
  @Singleton
  @Named("DIADApiRetrofit")
  fun providesDIADApiRetrofit(gson: Gson, @Named("DIADOkHttpClient") okHttpClient: OkHttpClient, sharedPreferences: android.content.SharedPreferences): Retrofit =
    NetworkModule_ProvidesDIADApiRetrofitFactory.provideDIADApiRetrofit(this, gson, okHttpClient, sharedPreferences)

  /**
   * Gets 3000 ms timeouts and AddHeaderInterceptor. The JWPlayer Retrofit shares this client too.
   */
  @Provides
  @Singleton
  @Named("DIADOkHttpClient")
  fun providesDIADOkHttpClient(cache: Cache): OkHttpClient =
    NetworkModule_ProvidesDIADOkHttpClientFactory.provideDIADOkHttpClient(this, cache)

  /**
   * One Cache instance is shared by all three OkHttp clients.
   */
  @Provides
  @Singleton
  fun providesHttpCache(application: Application): Cache =
    NetworkModule_ProvidesHttpCacheFactory.providesHttpCache(this, application)

  /**
   * Same setup as the default client, but with 10000 ms timeouts. The unqualified huawei flag here
   * is the value from providesIsHMS.
   */
  @Provides
  @Singleton
  @Named("LongTimeoutOkHttpClient")
  fun providesLongTimeoutOkHttpClient(application: Application, cache: Cache, huawei: Boolean, gson: Gson, preferencesHelper: SharedPreferencesHelper): OkHttpClient =
    NetworkModule_ProvidesLongTimeoutOkHttpClientFactory.provideLongTimeoutOkHttpClient(this, application, cache, huawei, gson, preferencesHelper)

  @Provides
  @Singleton
  @Named("LongTimeoutRetrofit")
  fun providesLongTimeoutRetrofit(gson: Gson, @Named("LongTimeoutOkHttpClient") okHttpClient: OkHttpClient, @Named("AppEndpoint") appEndpoint: String): Retrofit =
    NetworkModule_ProvidesLongTimeoutRetrofitFactory.provideLongTimeoutRetrofit(this, gson, okHttpClient, appEndpoint)

  /**
   * The unqualified client with 3000 ms timeouts. It is used by the default and permissions
   * Retrofits.
   */
  @Provides
  @Singleton
  fun providesOkHttpClient(application: Application, cache: Cache, huawei: Boolean, gson: Gson, preferencesHelper: SharedPreferencesHelper): OkHttpClient =
    NetworkModule_ProvidesOkHttpClientFactory.provideOkHttpClient(this, application, cache, huawei, gson, preferencesHelper)

  @Provides
  @Singleton
  fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, @Named("AppEndpoint") appEndpoint: String): Retrofit =
    NetworkModule_ProvidesRetrofitFactory.provideRetrofit(this, gson, okHttpClient, appEndpoint)


  /**
   * A plain Gson with default settings, shared by every converter factory.
   */
  @Provides
  @Singleton
  fun providesGSON(): Gson = Gson()

  /**
   * A stored JWPLAYER_ENDPOINT replaces the fixed fallback. The value is read once, because the
   * result is a singleton.
   */
  @Provides
  @Singleton
  @Named("JWPlayerRetrofit")
  fun providesJWPlayerRetrofit(gson: Gson, @Named("DIADOkHttpClient") okHttpClient: OkHttpClient, sharedPreferences: android.content.SharedPreferences): Retrofit =
    Retrofit.Builder().baseUrl(sharedPreferences.getString("JWPLAYER_ENDPOINT", null) ?: "https://cdn.jwplayer.com/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build()

  /**
   * Calls the same build method as providesRetrofit with the same arguments, so the two instances
   * differ only in identity.
   */
  @Provides
  @Singleton
  @Named("PermissionsRetrofit")
  fun providesPermissionsRetrofit(gson: Gson, okHttpClient: OkHttpClient, @Named("AppEndpoint") appEndpoint: String): Retrofit =
    NetworkModule_ProvidesRetrofitFactory.provideRetrofit(this, gson, okHttpClient, appEndpoint)

  companion object {
    @JvmStatic
    fun buildOkHttpClient(
      cache: Cache,
      dispatcher: Dispatcher,
      interceptors: ArrayList<Interceptor>,
      timeoutInMillis: Long,
    ): OkHttpClient {
      val builder = OkHttpClient.Builder()
      builder.cache(cache)
      builder.dispatcher(dispatcher)
      val unit = TimeUnit.MILLISECONDS
      builder.connectTimeout(timeoutInMillis, unit)
      builder.readTimeout(timeoutInMillis, unit)
      for (interceptor in interceptors) {
        builder.addInterceptor(interceptor)
      }
      return builder.build()
    }

    @JvmStatic
    fun buildAppOkHttpClient(
      application: Application,
      cache: Cache,
      huawei: Boolean,
      gson: Gson,
      preferencesHelper: SharedPreferencesHelper,
      timeout: Long,
    ): OkHttpClient {
      val dispatcher = Dispatcher()
      val loggingInterceptor = HttpLoggingInterceptor()
      // Level NONE makes the logger pass traffic through without writing anything.
      loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
      return buildOkHttpClient(
        cache,
        dispatcher,
        arrayListOf<Interceptor>(loggingInterceptor, HeaderInterceptor(preferencesHelper, application, gson, huawei)),
        timeout,
      )
    }
  }
}

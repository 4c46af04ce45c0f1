/*
 * Supplies the unqualified OkHttp client. get reads the Application, Cache, huawei flag, Gson and
 * preferences helper, goes through NetworkModule.providesOkHttpClient, and returns to
 * provideOkHttpClient. That method calls buildAppOkHttpClient with the short timeout. Both the
 * default and permissions Retrofits use this client.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.data.local.SharedPreferencesHelper
import okhttp3.Cache
import okhttp3.OkHttpClient

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesOkHttpClientFactory(
    private val module: NetworkModule,
    private val applicationProvider: Provider<Application>,
    private val cacheProvider: Provider<Cache>,
    private val huaweiProvider: Provider<Boolean>,
    private val gsonProvider: Provider<Gson>,
    private val preferencesHelperProvider: Provider<SharedPreferencesHelper>,
  ) : Factory<OkHttpClient> {
  /**
   * Nothing is cached in this factory. Reuse comes from the singleton scope on the module binding.
   */
  override fun get(): OkHttpClient {
    return providesOkHttpClient(module, applicationProvider.get(), cacheProvider.get(), huaweiProvider.get(), gsonProvider.get(), preferencesHelperProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, applicationProvider: Provider<Application>, cacheProvider: Provider<Cache>, huaweiProvider: Provider<Boolean>, gsonProvider: Provider<Gson>, preferencesHelperProvider: Provider<SharedPreferencesHelper>): NetworkModule_ProvidesOkHttpClientFactory = NetworkModule_ProvidesOkHttpClientFactory(module, applicationProvider, cacheProvider, huaweiProvider, gsonProvider, preferencesHelperProvider)

    @JvmStatic
    fun providesOkHttpClient(instance: NetworkModule, application: Application, cache: Cache, huawei: Boolean, gson: Gson, preferencesHelper: SharedPreferencesHelper): OkHttpClient = instance.providesOkHttpClient(application, cache, huawei, gson, preferencesHelper)

    @JvmStatic
    fun provideOkHttpClient(
      module: NetworkModule,
      application: Application,
      cache: Cache,
      huawei: Boolean,
      gson: Gson,
      preferencesHelper: SharedPreferencesHelper,
    ): OkHttpClient {
      // 3000L milliseconds gives 3 s connect and read timeouts. The long-timeout client differs
      // only in passing 10000L.
      return NetworkModule.buildAppOkHttpClient(application, cache, huawei, gson, preferencesHelper, 3000L)
    }
  }
}

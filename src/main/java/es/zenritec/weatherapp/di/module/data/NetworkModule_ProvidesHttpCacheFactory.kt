/*
 * Supplies an OkHttp disk Cache for dependency injection: get() takes the Application from its
 * provider and hands it to the static providesHttpCache, which builds the cache.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.Cache

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesHttpCacheFactory(
    private val module: NetworkModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<Cache> {
  override fun get(): Cache {
    return providesHttpCache(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, applicationProvider: Provider<Application>): NetworkModule_ProvidesHttpCacheFactory = NetworkModule_ProvidesHttpCacheFactory(module, applicationProvider)

    @JvmStatic
    fun providesHttpCache(module: NetworkModule, application: Application): Cache {
      // Size limit is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), computed as Int and then
      // widened to Long; files go under the app's cache directory.
      return Cache(application.cacheDir, (10 * 1024 * 1024).toLong())
    }
  }
}

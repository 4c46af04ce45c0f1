package es.zenritec.weatherapp.di.module.data

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.Cache

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesHttpCacheFactory : Factory<Cache> {
  override fun get(): Cache {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesHttpCache(module: NetworkModule, application: Application): Cache {
      // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of HTTP responses, kept under the app's cache
      // directory.
      return Cache(application.cacheDir, (10 * 1024 * 1024).toLong())
    }
  }
}

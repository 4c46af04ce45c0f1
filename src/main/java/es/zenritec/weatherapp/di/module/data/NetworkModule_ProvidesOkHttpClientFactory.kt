package es.zenritec.weatherapp.di.module.data

import android.app.Application
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.data.local.SharedPreferencesHelper
import okhttp3.Cache
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesOkHttpClientFactory : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideOkHttpClient(
      module: NetworkModule,
      application: Application,
      cache: Cache,
      huawei: Boolean,
      gson: Gson,
      preferencesHelper: SharedPreferencesHelper,
    ): OkHttpClient {
      // 3000L milliseconds gives three-second timeouts. The long-timeout variant passes 10000L to
      // the same builder.
      return NetworkModule.buildAppOkHttpClient(application, cache, huawei, gson, preferencesHelper, 3000L)
    }
  }
}

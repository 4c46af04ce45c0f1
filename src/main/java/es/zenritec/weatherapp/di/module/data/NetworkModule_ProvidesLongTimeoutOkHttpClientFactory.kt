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
class NetworkModule_ProvidesLongTimeoutOkHttpClientFactory : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideLongTimeoutOkHttpClient(
      module: NetworkModule,
      application: Application,
      cache: Cache,
      huawei: Boolean,
      gson: Gson,
      preferencesHelper: SharedPreferencesHelper,
    ): OkHttpClient {
      // 10000L milliseconds gives ten-second timeouts, against 3000 for provideOkHttpClient. The
      // interceptors and dispatcher setup are otherwise identical.
      return NetworkModule.buildAppOkHttpClient(application, cache, huawei, gson, preferencesHelper, 10000L)
    }
  }
}

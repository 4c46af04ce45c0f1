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

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
  companion object {
    /**
     * Common builder for every client in this module. Each caller supplies its own cache,
     * dispatcher, interceptor list and timeout.
     */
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
      // Timeouts are given in milliseconds, so 3000 means three seconds.
      val unit = TimeUnit.MILLISECONDS
      builder.a(timeoutInMillis, unit)
      builder.b(timeoutInMillis, unit)
      for (interceptor in interceptors) {
        builder.c.add(interceptor)
      }
      return builder.build()
    }

    /**
     * Each call creates a new Dispatcher, so clients built here do not share one request queue.
     */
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
      dispatcher.e()
      dispatcher.d()
      val loggingInterceptor = HttpLoggingInterceptor()
      // Logging is installed but set to NONE, so it records nothing. Changing the level here
      // affects every client built through this method.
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

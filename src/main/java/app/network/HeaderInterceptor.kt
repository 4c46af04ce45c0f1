/*
 * Adds language, API key and environment headers to each outgoing OkHttp request, then passes the
 * rebuilt request down the chain. The language comes from stored preferences, with a string
 * resource as the fallback, and the environment info is sent as a JSON object serialized with
 * Gson.
 */
package app.network

import android.app.Application
import android.os.Build
import com.google.gson.Gson
import es.zenritec.storage.data.local.SharedPreferencesHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class HeaderInterceptor(
    private val preferences: SharedPreferencesHelper,
    private val application: Application,
    private val gson: Gson,
    private val isHuawei: Boolean,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = (chain as RealInterceptorChain).request().newBuilder()
        // String resource holding the default locale
        val defaultLocale = application.getString(2132083826)
        // The default covers a missing key, and the elvis on the next line covers a null result,
        // so Accept-Language is never set from null.
        val locale = preferences.preferences.getString("locale_selected", defaultLocale)
        builder.header("Accept-Language", locale ?: defaultLocale)
        builder.header("x-api-key", "YOUR_API_KEY")
        builder.header("X-Env-Info", gson.toJson(
            mapOf(
                "platform" to if (isHuawei) "huawei" else "android",
                "os_version" to Build.VERSION.RELEASE,
                "app_version" to "8.4.1".replace("-beta", ""),
                "environment" to "production",
            )
        ))
        return chain.proceed(builder.build())
    }
}

/*
 * Passes a token to the AppsFlyer SDK as its server uninstall token, using the context given at
 * construction.
 */
package es.zenritec.coretemp.presentation.helpers

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class AppsFlyerHelper(private val appContext: Context) : AppsFlyerProvider {

    override fun updateUninstallToken(token: String) {
        try {
            AppsFlyerLib.getInstance().updateServerUninstallToken(appContext, token)
        } catch (e: Exception) {
            // Any exception from the SDK is sent to Crashlytics and swallowed, so callers never
            // see a failure.
            Firebase.crashlytics.recordException(e)
        }
    }
}

/*
 * Builds ad requests for Google Mobile Ads and prepares the SDK when constructed. The init block
 * runs on the injected dispatcher. It gives WebView a per-process data directory in processes
 * whose name differs from the listed one, then initializes MobileAds muted at zero volume.
 * createAdRequestBuilder turns a targeting map into AdMob network extras and sets a timeout and an
 * optional content URL. It adds the country code as the publisher-provided id only when the
 * consent manager reports consent.
 */
package es.zenritec.ads

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.qualifiers.ApplicationContext
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.presentation.ads.interactor.AdProvider
import es.zenritec.core.presentation.didomi.DidomiManager
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint
class GoogleAdProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configurationRepositoryContract: ConfigurationRepositoryContract,
    didomiContract: DidomiManager,
    dispatcher: CoroutineDispatcher,
) : AdProvider {
    private val didomi: DidomiManager = didomiContract

    init {
        // This work is launched rather than awaited, so the constructor returns before the WebView
        // setup and MobileAds initialization have run.
        CoroutineScope(dispatcher).launch {
            val onError: (Exception) -> Unit = { Firebase.crashlytics.recordException(it) }
            try {
                // Secondary processes need their own WebView data directory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName = Application.getProcessName()
                    // On API 28 and above, any process whose name differs from this string gets
                    // its process name as the WebView data directory suffix. WebView requires this
                    // before a process first uses a WebView.
                    if ("com.example.weatherapp" != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                onError(e)
            }

            // Initialization runs even when the directory step throws, because the catch only
            // records the exception and execution continues.
            MobileAds.initialize(context)
            MobileAds.setAppMuted(true)
            MobileAds.setAppVolume(0f)
        }
    }

    override fun createAdRequestBuilder(adUnit: String?, targeting: Map<String, String?>): AdManagerAdRequest.Builder {
        // Each map entry becomes a string in the bundle, null values included. For example,
        // {"zone" to "es", "tag" to null} yields two keys, one holding null.
        val params = Bundle().apply { targeting.forEach { (key, value) -> putString(key, value) } }
        val builder = AdManagerAdRequest.Builder()
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, params)
        // The request gets a five-second HTTP timeout.
        builder.setHttpTimeoutMillis(5000)
        adUnit?.let { builder.setContentUrl(it) }
        if (didomi.hasConsent()) {
            builder.setPublisherProvidedId(configurationRepositoryContract.getCountryCode())
        }

        return builder
    }
}

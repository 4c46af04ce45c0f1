/*
 * Decides when an interstitial may appear and loads it from Google Ad Manager.
 * shouldShowInterstitial combines in-memory flags (skip next, dismissed, show allowed) with the
 * persisted interstitial configuration. recordShown closes the showAllowed gate and stores the
 * show time, and allowShow reopens the gate. loadInterstitial fetches the ad for a fixed unit path
 * and hands it to onLoaded only while ads are enabled.
 */
package es.zenritec.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.domain.repository.ConfigurationRepositoryContract
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel

import java.util.Calendar

import kotlin.jvm.internal.Ref

import timber.log.Timber

class InterstitialInteractor(
    private val applicationContext: Context,
    private val adInteractor: AdInteractorContract,
    private val configurationRepositoryContract: ConfigurationRepositoryContract
) :
    InterstitialInteractorContract {
    private val dfpAdUnitPrefix = "/NETWORK_CODE/apps-forecast.example/android/"
    private var adsEnabled = true
    private var skipNextShow = false
    private var adDismissed = false
    private var showAllowed = true

    override fun setAdsEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }

    override fun buildAdUnitId(adsParamDisplayModel: AdsParamDisplayModel, adRequest: AdManagerAdRequest): String {
        return adInteractor.buildAdUnitId(adsParamDisplayModel, adRequest)
    }

    override fun markDismissed() {
        // Nothing in this class clears this flag, so after this call shouldShowInterstitial always
        // returns false.
        adDismissed = true
    }

    override fun isAdDismissed(): Boolean = adDismissed

    override fun recordShown() {
        showAllowed = false
        // The show time is saved under the same key each time, overwriting the previous value.
        val mNow = Calendar.getInstance().timeInMillis
        configurationRepositoryContract.saveLongValue(mNow, "last_interstitial_shown")
    }

    override fun setSkipNextShow(skip: Boolean) {
        skipNextShow = skip
    }

    override fun shouldShowInterstitial(): Boolean {
        val data = configurationRepositoryContract.getInterstitialConfig()
        val now = Calendar.getInstance().timeInMillis
        val ahora = Calendar.getInstance()
        // Only the hour and minute change, so resetTime keeps today's date and the current seconds
        // and milliseconds.
        ahora.set(Calendar.HOUR_OF_DAY, data.resetHour)
        ahora.set(Calendar.MINUTE, 0)
        val resetTime = ahora.timeInMillis
        // Skip one time
        val skip = skipNextShow
        // The skip request is consumed on every call, even when the result is false because the ad
        // was dismissed.
        skipNextShow = false
        if (skip || adDismissed) {
            return false
        }
        // Example: with resetHour 6, a last show yesterday at 22:00 and now today at 07:00,
        // lastShown <= today 06:00 <= now holds, so this returns true.
        if (data.dailyResetEnabled && data.lastShownMillis <= resetTime && resetTime <= now) {
            return true
        }
        // This is evaluated as interval-elapsed OR (initialized AND showAllowed). For example,
        // lastShown 1000, interval 600000 and now 601001 returns true whatever the gate says.
        if (now > data.lastShownMillis + data.intervalMillis ||
            configurationRepositoryContract.isInitialized() && showAllowed) {
            return true
        }
        return false
    }

    override fun allowShow() {
        showAllowed = true
    }

    override fun loadInterstitial(
        adRequest: AdManagerAdRequest,
        onLoaded: ((AdManagerInterstitialAd) -> Unit)?,
        onFailed: (() -> Unit)?,
        onAlreadyShown: (AdManagerAdRequest) -> Unit
    ) {
        // onAlreadyShown is invoked here, but the load below still runs afterward.
        if(configurationRepositoryContract.isInterstitialShown()) {
            onAlreadyShown(adRequest)
        }
        val callback = object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(adManagerInterstitialAd: AdManagerInterstitialAd) {
                super.onAdLoaded(adManagerInterstitialAd)
                val programatic = Ref.ObjectRef<String>()
                programatic.element = "programmatic"
                // When ads are disabled, the loaded ad is dropped, no listener is attached and
                // onLoaded is not called.
                if (adsEnabled) {
                    adManagerInterstitialAd.setAppEventListener(InterstitialAppEventListener(programatic))
                    Timber.tag("TESTING/INTERSTITIAL").a("inter loaded")
                    try {
                        if (onLoaded != null) {
                            onLoaded(adManagerInterstitialAd)
                        }
                        // The ref is logged 500 ms later on the main thread, so the log shows
                        // whatever value it holds by then. The app event listener also holds this
                        // same ref.
                        Handler(Looper.getMainLooper()).postDelayed({
                            Timber.tag("TESTING/INTERSTITIAL").a("inter type: ${programatic.element}")
                        },500)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                        Timber.tag("INTER_ERROR").d(e)
                    }
                }
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                // onFailed receives no error detail; the error code appears only in the log.
                onFailed?.invoke()
                Timber.tag("TESTING/INTERSTITIAL").a("inter error: ${p0.code}")
            }
        }
        // The unit path is the prefix followed by "inter".
        AdManagerInterstitialAd.load(applicationContext, "${dfpAdUnitPrefix}inter", adRequest, callback)
    }
}

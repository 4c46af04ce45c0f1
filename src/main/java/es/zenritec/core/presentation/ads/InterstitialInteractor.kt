/*
 * Holds the interstitial state and decides, in isWithinFrequencyCap, whether the next interstitial
 * may be shown. loadAd builds a targeted Ad Manager request and loads on the main thread. The
 * loaded ad goes to the caller's callback, or is kept for getInterstitialAd when a delay key is
 * stored. The flags loadEnabled, readyToShow, interstitialShown, displayed and showPending are
 * plain fields shared by the contract calls and the load callback. setLastShownTime clears
 * readyToShow and onAdShown restores it, while showInterstitial makes every later cap check return
 * false.
 */
package es.zenritec.core.presentation.ads

import android.app.AlarmManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.AdProvider
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import java.util.Calendar
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class InterstitialInteractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val adInteractor: AdInteractorContract,
    private val adProvider: AdProvider,
    internal val configurationRepositoryContract: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : InterstitialInteractorContract {

    /**
     * Gates loading: loadAd sets it true, while onAdDismissed and setAdReady(false) clear it, and
     * onAdLoaded drops an ad that arrives while it is false.
     */
    private var loadEnabled: Boolean = true
    /**
     * Unit of the latest loadAd call, compared with the request's unit before loading starts.
     */
    private var currentAdUnit: String? = null
    /**
     * Filled only by onAdLoaded when a delay key exists; resetAd clears it and getInterstitialAd
     * returns it.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null

    override fun setAdReady(isReady: Boolean) {
        this.loadEnabled = isReady
    }

    /**
     * Cleared by setLastShownTime and set again by onAdShown; while false, a cap check that
     * reaches the last branches returns false.
     */
    private var readyToShow = true

    private fun setReadyToShow(ready: Boolean) {
        this.readyToShow = ready
    }

    /**
     * Set only by showInterstitial and never cleared in this class, so once true every
     * isWithinFrequencyCap call returns false; isLoaded reports it.
     */
    private var interstitialShown = false // si esta mostrado o no

    override fun showInterstitial() {
        interstitialShown = true
    }


    override fun setLastShownTime(timestamp: Long) {
        //Establezco el timestamp si se ha mostrado para retardar el siguiente
        displayed = true
        // Also reached from isWithinFrequencyCap in the test branch, so a cap check can itself
        // change these flags.
        setReadyToShow(false)
        configurationRepositoryContract.saveTimestamp(timestamp, "last_interstitial_shown")
    }

    override fun onAdDismissed() {
        loadEnabled = false
    }

    // si es true, la siguiente comprobación de frecuencia devuelve false
    private var showPending =
        false
    /**
     * Set by setLastShownTime, cleared by loadInterstitial, read by isAdAvailable.
     */
    private var displayed = false // si ha sido mostrado

    override fun destroyAd() {
        // The next cap check consumes this and returns false once, whatever the times are.
        showPending = true
    }

    override fun isAdAvailable(): Boolean {
        return displayed
    }

    override fun isLoaded(): Boolean {
        return interstitialShown
    }

    override fun resetAd() {
        interstitialAd = null
    }

    override fun loadInterstitial() {
        displayed = false
    }

    /**
     * Frequency capping of interstitials.
     * calendar: fecha actual; se modifica a la hora de inicio configurada del día.
     */

    override fun isWithinFrequencyCap(calendar: Calendar, timestamp: Long): Boolean {
        val config = configurationRepositoryContract.getInterstitialConfig()

        val interEnabled = config.enabled
        val startTime = config.startTimestamp
        // Read before the calendar is moved, so it keeps the caller's real time.
        val now = calendar.timeInMillis



        // Only hour and minute change; seconds and milliseconds stay from the caller's time, so
        // for example now 14:30:12 with startHour 9 gives nowStartDay 09:00:12.
        calendar[Calendar.HOUR_OF_DAY] = config.startHour
        calendar[Calendar.MINUTE] = 0

        val nowStartDay = calendar.timeInMillis

        // Blocks the calling thread until the stored country id is read; only "es" selects the
        // Spain interval.
        val isSpain = runBlocking(EmptyCoroutineContext) {
            configurationRepositoryContract.getString("CONFIG_COUNTRY_ID") == "es"
        }
        val installationDate = configurationRepositoryContract.getTimestamp("INSTALLATION_DATE")

        val spainIntervalMs = config.spainInterval
        val nonSpainIntervalMs = config.nonSpainInterval

        val interval: Long = if (isSpain) spainIntervalMs else nonSpainIntervalMs


        // A stored forced group overrides the remote value, and only group 1 turns on the test
        // branch.
        val abTestEnabled: Boolean = if (configurationRepositoryContract.isPreferenceSet("FORCED_INTERSTITIAL_TEST_GROUP")) {
            Timber.tag("ADS_TEST").d("forced interstitial test ab value")
            configurationRepositoryContract.getIntSetting("FORCED_INTERSTITIAL_TEST_GROUP") == 1
        } else {
            Timber.tag("ADS_TEST").d("remote interstitial test ab value")
            config.remoteTestValue
        }

        Timber.tag("ADS_TEST").d("interstitial test ab value: $abTestEnabled")


        return if (abTestEnabled) {
            // The test branch measures from one day after startTime; interval is only checked for
            // zero here.
            val targetTime = startTime + AlarmManager.INTERVAL_DAY

            //si ha sido forzada la primera y no ha habido ninguna b fechas
            if (interstitialShown && startTime == 0L) {
                Timber.tag("ADS_TEST").d("test ab 1 - force inter showed")
                configurationRepositoryContract.saveTimestamp(now, "INSTALLATION_DATE")
                setLastShownTime(now)
            }
            if (interval == 0L) return false
            // Branches are tried in order, so a pending veto or a shown interstitial wins over any
            // time rule. Example: startTime D 10:00 gives targetTime D+1 10:00; with startHour 9,
            // enabled config and now D+2 11:00, nowStartDay D+2 09:00 lies between them, so true.
            when {
                showPending -> {
                    showPending = false
                    false
                }

                interstitialShown -> false

                // the start hour of today is reached and a day has passed since the reference time
                (interEnabled && targetTime <= nowStartDay && nowStartDay <= now) -> true

                (now > targetTime + AlarmManager.INTERVAL_DAY) -> true // more than 24h have passed since the target time
                // Reached only when no time rule matched; after these two vetoes the default is
                // true.
                !configurationRepositoryContract.shouldShowAds() -> false
                !readyToShow -> false
                else -> true
            }


        } else {
            if (interval == 0L) return false

            // Same order as the test branch but timed from startTime itself. Example: startTime
            // 10:00, interval 3,600,000 ms, startHour 12, now 11:30: nowStartDay 12:00 is after
            // now, but now passes 11:00, so true.
            when {
                showPending -> {
                    showPending = false
                    false
                }

                interstitialShown -> false
                (interEnabled && startTime <= nowStartDay && nowStartDay <= now) -> true // the start hour of today is reached
                (now > startTime + interval) -> true // the interval has passed since the reference time
                // A start time equal to the stored installation date counts as due.
                startTime == installationDate -> true
                !configurationRepositoryContract.shouldShowAds() -> false
                !readyToShow -> false

                else -> true
            }
        }

    }


    override fun loadAd(
        data: AdsParamDisplayModel, callback: ((AdManagerInterstitialAd?) -> Unit)?
    ) {
        // Both guard fields are assigned here, so the check below fails only if they change before
        // it runs.
        loadEnabled = true
        currentAdUnit = data.adUnit
        // A content URL maps to an ad unit path for the request builder; without one adUnit stays
        // null.
        val adUnit = data.contentUrl?.let { adInteractor.getAdUnitPath(it) }

        val request = adProvider.createAdRequestBuilder(
            adUnit = adUnit,
            targeting = adInteractor.buildTargeting(data)
        ).build()

        runBlocking<Unit> { configurationRepositoryContract.isOnboardingDone() }

        if (loadEnabled && data.adUnit == currentAdUnit) {

            val callBackAd = object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Timber.tag("TESTING/INTERSTITIAL").d("inter error: ${adError.code}")
                }

                override fun onAdLoaded(adManagerInterstitialAd: AdManagerInterstitialAd) {
                    super.onAdLoaded(adManagerInterstitialAd)
                    // Checked again because the ad arrives later; a dismiss or setAdReady(false)
                    // in between discards it.
                    if (loadEnabled) {
                        // Starts as "programmatic"; ProgrammaticAppEventListener overwrites it
                        // with the first app event's info.
                        val adType = Ref.ObjectRef<String>()
                        adType.element = "programmatic"
                        adManagerInterstitialAd.setAppEventListener(
                            ProgrammaticAppEventListener(adType, adManagerInterstitialAd, this@InterstitialInteractor)
                        )

                        Timber.tag("TESTING/INTERSTITIAL").d("inter loaded")
                        try {
                            // Either delay key keeps the ad for a later getInterstitialAd call
                            // instead of handing it to the callback, which may be null.
                            if (configurationRepositoryContract.containsKey("FORCE_DELAY_INTERSTITIAL") || configurationRepositoryContract.containsKey(
                                    "delay_interstitial_test"
                                )
                            ) {

                                interstitialAd = adManagerInterstitialAd
                            } else {
                                callback?.let { it(adManagerInterstitialAd) }
                            }
                        } catch (exception: Exception) {
                            // Failures while storing the ad or inside the callback are recorded
                            // and logged, not rethrown.
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            Timber.tag("INTER_ERROR").e(exception)
                        }
                    }
                }
            }

            // Posted to the main thread, with a new scope made on each call.
            CoroutineScope(Dispatchers.Main).launch {
                AdManagerInterstitialAd.load(context, "/AD_MANAGER_NETWORK_CODE/INTERSTITIAL_AD_UNIT", request, callBackAd)
            }
        }

    }

    override fun getInterstitialAd(): AdManagerInterstitialAd? = interstitialAd

    override fun onAdShown() {
        setReadyToShow(true)
    }

    override fun configureAdRequest(
        adsParamDisplayModel: AdsParamDisplayModel, adRequest: AdManagerAdRequest
    ) = adInteractor.configureAdRequest(adsParamDisplayModel, adRequest)
}

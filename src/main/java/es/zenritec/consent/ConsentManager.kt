/*
 * Connects the Didomi consent SDK to the app's optional services. The constructor takes one
 * Boolean callback per service, and whenever consent is applied each callback receives whether
 * that service's ConsentPurpose is satisfied by Didomi's enabled purpose ids. initialize() must
 * run first: it starts the SDK and registers a ready callback that may apply the stored choices.
 * It also registers an event listener that reapplies and logs purposes on one event type and sends
 * an analytics event for each of six consent-notice interactions. The companion object answers
 * consent questions from the same shared Didomi instance, so callers can query it without a
 * ConsentManager.
 */
package es.zenritec.consent

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.util.isMainApp
import io.didomi.sdk.Didomi
import io.didomi.sdk.error.ae
import io.didomi.sdk.error.d_2
import io.didomi.sdk.error.h
import io.didomi.sdk.error.j
import io.didomi.sdk.error.m
import io.didomi.sdk.error.r
import io.didomi.sdk.error.x

/**
 * Each listener is called again every time applyPurposes runs, so it can receive the same value
 * several times and must tolerate repeated calls.
 */
class ConsentManager(val application: Application,
                     private val enablePlsListener: (Boolean) -> Unit,
                     private val amazonGeolocationListener: (Boolean) -> Unit,
                     private val firebaseAnalyticsListener: (Boolean) -> Unit,
                     private val firebaseCrashlyticsListener: (Boolean) -> Unit,
                     private val pushNotificationsListener: (Boolean) -> Unit,
                     private val firebaseInAppsListener: (Boolean) -> Unit) {

    private val preferences: SharedPreferences = application.getSharedPreferences("ElTiempoPreferencesHelper", 0)

    companion object ConsentStatus {

        // Read once, when the companion is first accessed; every ConsentManager and every static
        // query below use this single instance.
        val didomiInstance: Didomi = Didomi.getInstance()

        // Passes each disabled purpose's name through getTranslatedText and keeps the order of
        // disabledPurposes; the list is empty when nothing is disabled.
        fun getDisabledPurposeNames(): MutableList<String> {
            val disabledPurposes = didomiInstance.disabledPurposes
           val disabledPurposesNames = mutableListOf<String>()
            for(purpose in disabledPurposes) {
                val purposeString = didomiInstance.getTranslatedText(purpose.name)
                disabledPurposesNames.add(purposeString)
            }

            return disabledPurposesNames
        }

        // True only when t() holds, a("google") returns true (null counts as false), and cookies,
        // select_basic_ads and select_personalized_ads are all enabled; any failing check gives
        // false.
        fun isHmsAdsEnabled(): Boolean {
            if(didomiInstance.t() && (didomiInstance.a("google") ?: false)){
                return ConsentPurpose.HMS_ADS.isEnabledFor(didomiInstance.enabledPurposeIds)
            }

            return false
        }

        // Consent grants the PPID when t() holds and both cookies and create_ads_profile are
        // enabled; otherwise the result is the negation of isMainApp(), so outside the main app it
        // is true regardless of consent.
        fun isPpidAllowed(): Boolean {
            if(didomiInstance.t() && ConsentPurpose.PPID.isEnabledFor(didomiInstance.enabledPurposeIds)) {
                return true
            }

            return isMainApp().not()
        }
    }

    /**
     * Any exception raised while starting the SDK or registering its callbacks is caught and
     * reported here, not passed to the caller.
     */
    fun initialize() {
        try {
            // Initialize Didomi SDK
            didomiInstance.a(application, "YOUR_DIDOMI_API_KEY", null, null, null, false)

            // Once the SDK is ready, apply the stored choices unless the notice still has to be shown
            didomiInstance.a {
                if (!ConsentStatus.didomiInstance.r()) {
                    applyPurposes()
                }
            }


            //Logging the analytics Didomi events
            didomiInstance.a(object : d_2() {
                // Pushes the current enabled purposes to all six listeners and then logs them;
                // unlike the other overrides, super is called after the app's own work.
                override fun a(event: io.didomi.sdk.f.a_2) {
                    applyPurposes()
                    logPurposes()
                    super.a(event)
                }

                override fun a(event: ae) {
                    super.a(event)
                    // Only this handler logs a "popup" type with splashscreen as the fourth
                    // argument; the click handlers below all pass cmp_popup there and differ only
                    // in the last value.
                    AnalyticsLogger.AnalyticsTracker.logEvent(application, "popup", "", "splashscreen", "cmp_popup")
                }

                override fun a(event: h) {
                    super.a(event)
                    AnalyticsLogger.AnalyticsTracker.logEvent(application, "click", "", "cmp_popup", "cmp_accept")

                }

                override fun a(event: j) {
                    super.a(event)
                    AnalyticsLogger.AnalyticsTracker.logEvent(application, "click", "", "cmp_popup", "cmp_more_info")
                }

                override fun a(event: m) {
                    super.a(event)
                    AnalyticsLogger.AnalyticsTracker.logEvent(application, "click", "", "cmp_popup", "cmp_agree_all")
                }

                override fun a(event: r) {
                    super.a(event)
                    AnalyticsLogger.AnalyticsTracker.logEvent(application, "click", "", "cmp_popup", "cmp_disagree_all")
                }

                override fun a(event: x) {
                    super.a(event)
                    AnalyticsLogger.AnalyticsTracker.logEvent(application, "click", "", "cmp_popup", "cmp_save")
                }

            })

        } catch (e: Exception) {
            // The same error goes to logcat, to the Crashlytics log and, as a non-fatal, to
            // Crashlytics' recorded exceptions.
            Log.e("App", "Error while initializing the Didomi SDK", e)
            FirebaseCrashlytics.getInstance().log("Error while initializing the Didomi SDK")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Writes one debug-level Timber line per purpose from v() marked enabled and one per disabled
     * purpose, using each purpose's c() value; consent state is not changed.
     */
    fun logPurposes() {
        for (purpose in didomiInstance.v()) {
            Timber.tag("TESTING/DIDOMI").d("purpose " + purpose.c() + " enabled")
        }

        for (purpose in didomiInstance.disabledPurposes) {
            Timber.tag("TESTING/DIDOMI").d("purpose " + purpose.c() + " disabled")
        }

    }

    /**
     * Reads the enabled ids once and hands the same set to every step, so all listeners see one
     * snapshot, called in the order PLS, Amazon, analytics, Crashlytics, push, in-apps.
     */
    private fun applyPurposes() {
        val enabledPurposes = didomiInstance.enabledPurposeIds
        applyPlsPurpose(enabledPurposes)
        applyAmazonPurpose(enabledPurposes)
        applyFirebaseAnalyticsPurpose(enabledPurposes)
        applyFirebaseCrashlyticsPurpose(enabledPurposes)
        applyPushMessagingPurpose(enabledPurposes)
        applyInAppsPurpose(enabledPurposes)
    }

    private fun applyPlsPurpose(enabledPurposes: Set<String>) {
        // PLS needs both cookies and geolocation_data; for example, {cookies} alone yields false.
        val plsStatus = ConsentPurpose.PLS.isEnabledFor(enabledPurposes)
        enablePlsListener(plsStatus)
        Timber.tag("TESTING/DIDOMI").d("SDK PLS $plsStatus")
    }

    private fun applyAmazonPurpose(enabledPurposes: Set<String>) {
        // TAM needs only geolocation_data, so it can be true while PLS is false when cookies is
        // not enabled.
        val amazonStatus = ConsentPurpose.TAM.isEnabledFor(enabledPurposes)
        amazonGeolocationListener(amazonStatus)
        Timber.tag("TESTING/DIDOMI").d("SDK AMAZON_TAM $amazonStatus")
    }

    private fun applyFirebaseAnalyticsPurpose(enabledPurposes: Set<String>) {
        // All six ids of FI_ANALYTICS must be enabled; missing any one, such as market_research,
        // sends false.
        val firebaseStatus = ConsentPurpose.FI_ANALYTICS.isEnabledFor(enabledPurposes)
        firebaseAnalyticsListener(firebaseStatus)
        Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_ANALITYCS $firebaseStatus")
    }

    private fun applyFirebaseCrashlyticsPurpose(enabledPurposes: Set<String>) {
        // These ids are a subset of the analytics ones, so analytics consent implies Crashlytics
        // consent but not the reverse.
        val firebaseStatus = ConsentPurpose.FI_CRASHLYTICS.isEnabledFor(enabledPurposes)
        firebaseCrashlyticsListener(firebaseStatus)
        Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_CRASHLYTICS $firebaseStatus")
    }

    private fun applyPushMessagingPurpose(enabledPurposes: Set<String>) {
        // Push needs the in-app ids plus device_characteristics, so a true here implies a true for
        // in-apps.
        val firebaseStatus = ConsentPurpose.PUSH_MESSAGING.isEnabledFor(enabledPurposes)
        pushNotificationsListener(firebaseStatus)
        Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_CLOUD_MES $firebaseStatus")
    }

    private fun applyInAppsPurpose(enabledPurposes: Set<String>) {
        val firebaseStatus = ConsentPurpose.FI_IN_APPS_MESSAGING.isEnabledFor(enabledPurposes)
        firebaseInAppsListener(firebaseStatus)
        Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_IN_APPS $firebaseStatus")
    }

}

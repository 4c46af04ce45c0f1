/*
 * Wraps the Didomi SDK instance to collect user consent and turn it into per-integration flags.
 * init stores the listener, initializes the SDK and registers callbacks that run
 * notifyConsentStates when the SDK becomes ready and after each consent change.
 * notifyConsentStates compares the user's enabled global purposes with each
 * DidomiCheckDisplayModel list and passes each result to the listener. init has to come first,
 * because until then there is no listener and the SDK is not initialized. hasConsent separately
 * checks the PPId purposes.
 */
package es.zenritec.didomi

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.exceptions.DidomiNotReadyException
import timber.log.Timber

class DidomiManager(
    private val application: Application
) : DidomiContract {
    /**
     * Constant true, so hasConsent depends only on readiness and the PPId purposes.
     */
    private val enabled = true
    private val didomi = Didomi.getInstance()
    /**
     * Null until init; the safe calls in notifyConsentStates do nothing before then.
     */
    private var listener: DidomiListener? = null

    /**
     * True when every id in the check's list is in the set, and extra ids in the set are ignored.
     * For example, Pls with {cookies, geolocation_data, market_research} gives true, and with
     * {cookies} gives false.
     */
    private fun hasAllPurposes(didomiCheck: DidomiCheckDisplayModel, purposes: Set<String>): Boolean =
        purposes.containsAll(didomiCheck.purposes)

    override fun init(listener: DidomiListener) {
        this.listener = listener
        val parameters = DidomiInitializeParameters(DIDOMI_API_KEY)
        didomi.initialize(application, parameters)
        // Exceptions while registering the callbacks are logged to Timber and Crashlytics and not
        // rethrown, so init still returns and the listener stays stored.
        try {
            didomi.onReady { notifyConsentStates() }
            didomi.addEventListener(object : EventListener() {
                // Pushes fresh flags to the listener on every consent change, then logs each
                // enabled and disabled global purpose.
                override fun consentChanged(event: ConsentChangedEvent) {
                    notifyConsentStates()
                    with(didomi) {
                        userStatus.purposes.global.enabled.forEach {
                            Timber.tag("TESTING/DIDOMI").d("purpose $it enabled")
                        }
                        userStatus.purposes.global.disabled.forEach {
                            Timber.tag("TESTING/DIDOMI").d("purpose $it disabled")
                        }
                    }
                    super.consentChanged(event)
                }
            })
        } catch (e: Exception) {
            Timber.tag("TESTING/DIDOMI").e(e)
            Firebase.crashlytics.log("Error while initializing the Didomi SDK")
            Firebase.crashlytics.recordException(e)
        }

    }

    override fun whenReady(callback: () -> Unit) {
        didomi.onReady { callback() }
    }

    /**
     * When the SDK says consent must be collected, it shows its UI on the activity and runs
     * callback only after the first consent change; otherwise callback runs at once.
     */
    override fun showConsentIfNeeded(activity: SplashActivity, callback: () -> Unit) {
        // Show the data processing consent screen if needed
        if (didomi.shouldConsentBeCollected()) {
            didomi.setupUI(activity)
            didomi.addEventListener(object : EventListener() {
                override fun consentChanged(event: ConsentChangedEvent) {
                    // Removing this one-shot listener keeps callback from running again on later
                    // consent changes.
                    didomi.removeEventListener(this)
                    callback()
                }
            })
        } else callback()
    }

    override fun whenError(callback: () -> Unit) {
        didomi.onError { callback() }
    }

    override fun showPreferences(activity: FragmentActivity) {
        didomi.showPreferences(activity)
    }

    /**
     * True only when the SDK is ready and both PPId purposes are enabled; a user who enabled
     * cookies alone gets false.
     */
    override fun hasConsent() = with(didomi) {
        (isReady() && hasAllPurposes(DidomiCheckDisplayModel.PPId, didomi.userStatus.purposes.global.enabled))
                || !enabled
    }

    override fun isReady(): Boolean = didomi.isReady()

    /**
     * Runs from the onReady and consent-change callbacks, where the SDK has already finished
     * initializing.
     */
    @Throws(DidomiNotReadyException::class)
    fun notifyConsentStates() {
        with(didomi) {
            // The enabled set is read once, so all eight checks below use the same snapshot, and
            // each flag is computed on its own.
            val enabled = userStatus.purposes.global.enabled
            hasAllPurposes(DidomiCheckDisplayModel.Pls, enabled).also { plsEnabled ->
                listener?.setPlsEnabled(plsEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK PLS $plsEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.Tam, enabled).also { amazonTamEnabled ->
                listener?.setAmazonTamEnabled(amazonTamEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK AMAZON_TAM $amazonTamEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.FiAnalytics, enabled).also { fiAnalyticsEnabled ->
                listener?.setFiAnalyticsEnabled(fiAnalyticsEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_ANALITYCS $fiAnalyticsEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.FiCrashlytics, enabled).also { fiCrashlyticsEnabled ->
                listener?.setFiCrashlyticsEnabled(fiCrashlyticsEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_CRASHLYTICS $fiCrashlyticsEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.PushMessaging, enabled).also { pushMessagingEnabled ->
                listener?.setPushMessagingEnabled(pushMessagingEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_CLOUD_MES $pushMessagingEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.FiInAppsMessaging, enabled).also { fiInAppsEnabled ->
                listener?.setFiInAppsMessagingEnabled(fiInAppsEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_IN_APPS $fiInAppsEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.Facebook, enabled).also { facebookEnabled ->
                listener?.setFacebookEnabled(facebookEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK FACEBOOK_APPS $facebookEnabled")
            }
            hasAllPurposes(DidomiCheckDisplayModel.AppsFlyer, enabled).also { appsFlyerEnabled ->
                listener?.setAppsFlyerEnabled(appsFlyerEnabled)
                Timber.tag("TESTING/DIDOMI").d("SDK APPS_FLYER $appsFlyerEnabled")
            }
        }
    }
}

/*
 * Connects the Didomi SDK to the app's DidomiContract. init starts the SDK and registers a ready
 * callback and a change listener, and both call updateConsentStatus. That method turns the set of
 * enabled purposes into one boolean per SDK and passes each to the DidomiListener in app.
 * hasConsent answers the publisher id question on demand, and the remaining methods pass straight
 * through to the SDK.
 */
package es.zenritec.core.presentation.didomi

import android.app.Application
import es.zenritec.core.domain.contract.DidomiContract
import es.zenritec.core.domain.contract.DidomiListener
import es.zenritec.coretemp.presentation.extensions.RefreshCallback
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import javax.inject.Inject
import timber.log.Timber

class DidomiManager @Inject constructor(
    private val application: Application
) : DidomiContract {
    /**
     * Didomi.getInstance() returns the SDK's singleton, so every DidomiManager shares one consent
     * state.
     */
    val didomi = Didomi.getInstance()
    /**
     * While this is null, updateConsentStatus still computes and logs each flag but notifies
     * nobody, so set it before init to receive the first push.
     */
    var app: DidomiListener? = null

    fun updateConsentStatus() {
        val purposeStatuses = didomi.getCurrentUserStatus().purposes.values

        // Each SDK is allowed only when all of its purposes are enabled
        with(purposeStatuses.mapNotNull { purpose -> if (purpose.enabled) purpose.id else null }.toSet()) {
            // For example, the enabled ids {cookies, geolocation_data} make Pls and Tam true,
            // while every other check is false because each needs a purpose outside that set.
            containsAll(DidomiCheckDisplayModel.Pls.purposeIds!!).let {
                app?.onPlsNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK PLS $it")
            }
            containsAll(DidomiCheckDisplayModel.Tam.purposeIds!!).let {
                app?.onAmazonGeolocationNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK AMAZON_TAM $it")
            }
            containsAll(DidomiCheckDisplayModel.FiAnalytics.purposeIds!!).let {
                app?.onFirebaseAnalyticsNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_ANALITYCS $it")
            }
            containsAll(DidomiCheckDisplayModel.FiCrashlytics.purposeIds!!).let {
                app?.onFirebaseCrashlyticsNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_CRASHLYTICS $it")
            }
            containsAll(DidomiCheckDisplayModel.PushMessaging.purposeIds!!).let {
                app?.onPushNotificationsNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_CLOUD_MES $it")
            }
            containsAll(DidomiCheckDisplayModel.FiInAppsMessaging.purposeIds!!).let {
                app?.onFirebaseInAppsNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK FIREBASE_IN_APPS $it")
            }
            containsAll(DidomiCheckDisplayModel.Facebook.purposeIds!!).let {
                app?.onFacebookNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK FACEBOOK_APPS $it")
            }
            containsAll(DidomiCheckDisplayModel.Kochava.purposeIds!!).let {
                app?.onKochavaNotify(it)
                Timber.tag("TESTING/DIDOMI").d("SDK KOCHAVA $it")
            }
        }
    }

    /**
     * Starts the SDK. The consent status is sent to app once the SDK is ready and on every change.
     */
    fun init() {
        // Initialization comes first, so the ready callback and the listener registered next
        // attach to an SDK that has already been started.
        didomi.initialize(application, DidomiInitializeParameters("YOUR_DIDOMI_API_KEY"))
        didomi.onReady { updateConsentStatus() }
        didomi.addEventListener(DidomiConsentListener(this))
    }

    /**
     * True once the SDK is ready and every PPId purpose is enabled: only then may the publisher
     * provided id go with an ad request.
     */
    fun hasConsent(): Boolean = didomi.isReady() &&
        didomi.getCurrentUserStatus().purposes.values.filter { it.enabled }.map { it.id }
            .containsAll(DidomiCheckDisplayModel.PPId.purposeIds!!)

    override fun whenReady(action: () -> Unit) {
        // The action is wrapped in RefreshCallback to fit the SDK's onReady callback type.
        didomi.onReady(RefreshCallback(action))
    }

    override fun resetConsent() {
        didomi.reset()
    }

    override fun disagreeToAll() {
        didomi.setUserDisagreeToAll()
    }
}

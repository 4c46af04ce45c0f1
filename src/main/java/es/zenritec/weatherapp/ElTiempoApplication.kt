/*
 * Sets up the app process: dependency injection, WorkManager, third-party SDKs, and reactions to
 * consent decisions. onCreate stores the global context, registers ad lifecycle callbacks, and
 * runs environment and breadcrumbs setup on a background coroutine. It also attaches a process
 * lifecycle observer that tracks foreground state. Each DidomiListener callback gets one vendor's
 * enabled flag and applies it to that SDK on a new Dispatchers.Default coroutine, so the callback
 * returns before the change lands and the order across callbacks is not fixed. Hilt fills the
 * injected fields during super.onCreate, so they can be used from that point on.
 */
package es.zenritec.weatherapp

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.amazon.device.ads.AdRegistration
import com.facebook.FacebookSdk
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.inappmessaging.inAppMessaging
import com.google.firebase.messaging.messaging
import com.huawei.hms.push.HmsMessaging
import com.kochava.tracker.Tracker
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

import dagger.hilt.android.HiltAndroidApp

import es.zenritec.core.domain.contract.DidomiListener
import es.zenritec.coretemp.presentation.ads.InterstitialAdsLifecycleCallbacks
import es.zenritec.pls.BreadcrumbsManager
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity

import android.content.Intent

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.norvevik.g.utils.GlobalEnvSetting

@HiltAndroidApp
class ElTiempoApplication : Hilt_ElTiempoApplication(), DidomiListener, Configuration.Provider {

    @Inject
    lateinit var breadcrumbsManager: BreadcrumbsManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Read through the Provider on each push-consent callback to choose between Firebase and HMS
     * messaging.
     */
    @Inject
    lateinit var isHms: Provider<Boolean>

    /**
     * Keeps repeated consent grants in one process from stacking OneSignal click listeners.
     * compareAndSet keeps this true even when two grant coroutines race.
     */
    private val clickListenerAdded = AtomicBoolean(false)

    /**
     * Process-wide visibility as reported by ProcessLifecycleOwner. It is true from the first
     * activity start until the last activity stop, not for any single screen.
     */
    var isInForeground = false

    private val defaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            isInForeground = true
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            isInForeground = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that code reached from the coroutines and callbacks below can read the
        // global context.
        es.zenritec.App.appContext = this
        registerActivityLifecycleCallbacks(InterstitialAdsLifecycleCallbacks())
        // Setup runs off the main thread so onCreate returns quickly. Inside this coroutine,
        // breadcrumbsManager.init runs only after GlobalEnvSetting.init and the GMS decision have
        // finished.
        CoroutineScope(Dispatchers.Default).launch {
            GlobalEnvSetting.init(this@ElTiempoApplication, null)
            // Use GMS unless Google Play services is disabled, missing or invalid
            if (!listOf(
                    ConnectionResult.SERVICE_DISABLED,
                    ConnectionResult.SERVICE_MISSING,
                    ConnectionResult.SERVICE_INVALID
                ).contains(
                        GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(this@ElTiempoApplication)
                    )
            ) {
                GlobalEnvSetting.useGms()
            }

            breadcrumbsManager.init()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(defaultLifecycleObserver)
    }

    /**
     * WorkManager reads this getter when it initializes on demand, so workers are built by
     * HiltWorkerFactory and can receive injected dependencies. A new Configuration is built on
     * each access.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun onPlsNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            breadcrumbsManager.setEnabled(enabled)
        }
    }

    /**
     * Geolocation turns on only when both the stored preference and consent are true. For example,
     * with consent true but no stored value, the preference defaults to false, so geolocation
     * stays off.
     */
    override fun onAmazonGeolocationNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            AdRegistration.useGeoLocation(
                sharedPreferencesHelper.getBooleanOrLegacy("enable_tam_geolocation", false) && enabled
            )
        }
    }

    /**
     * One consent flag drives all three Facebook switches together, so none can be on while
     * another is off.
     */
    override fun onFacebookNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            FacebookSdk.setAutoInitEnabled(enabled)
            FacebookSdk.setAutoLogAppEventsEnabled(enabled)
            FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)
        }
    }

    override fun onFirebaseAnalyticsNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            FirebaseAnalytics.getInstance(this@ElTiempoApplication)
                .setAnalyticsCollectionEnabled(enabled)
            // Clarity and OneSignal are set up only when consent is granted, and revoking it does
            // not undo them here. Each grant calls initWithContext again, but the click listener
            // is added only once per process.
            if (enabled) {
                ClarityConfig(
                    projectId = "YOUR_CLARITY_PROJECT_ID",
                    userId = sharedPreferencesHelper.getOrCreateUserId(),
                    logLevel = LogLevel.Info,
                ).let {
                    Clarity.initialize(applicationContext, it)
                }

                OneSignal.initWithContext(this@ElTiempoApplication, "YOUR_ONESIGNAL_APP_ID")
                OneSignal.Location.isShared = true
                // Only the first grant to win compareAndSet registers the listener. Later grants
                // skip it even though initWithContext runs again.
                if (clickListenerAdded.compareAndSet(false, true)) OneSignal.Notifications.addClickListener(object : INotificationClickListener {
                    override fun onClick(event: INotificationClickEvent) {
                        val notification = event.notification
                        val data = notification.additionalData
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context rather than an activity. Each additionalData key
                        // becomes a string extra, launchURL goes under "uri", and title is put
                        // last. So a data key named "title" or "uri" is overwritten, for example
                        // data {title: "a"} with notification title "Rain" ends as "Rain".
                        Intent(applicationContext, SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data?.let {
                                for (key in it.keys()) {
                                    putExtra(key, it.optString(key))
                                }
                            }
                            notification.launchURL?.let {
                                putExtra(YOUR_EXPLICIT_KEY, notification.launchURL)
                            }
                            putExtra("title", notification.title)
                            startActivity(this)
                        }
                    }
                })
            }
        }
    }

    override fun onFirebaseCrashlyticsNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            Firebase.crashlytics
                .setCrashlyticsCollectionEnabled(enabled)
        }
    }

    override fun onFirebaseInAppsNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            // Suppression is the inverse of consent: enabled false suppresses in-app messages, and
            // true lets them show.
            Firebase.inAppMessaging
                .setMessagesSuppressed(!enabled)
        }
    }

    override fun onKochavaNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            // Only a grant triggers a call here. A false flag leaves the tracker untouched.
            if (enabled) {
                Tracker.getInstance().a(this@ElTiempoApplication)
            }
        }
    }

    override fun onPushNotificationsNotify(enabled: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            val isHms = isHms.get() as Boolean
            // Exactly one messaging service receives the flag, so the other keeps whatever
            // auto-init setting it already had.
            if (!isHms) {
                Firebase.messaging.isAutoInitEnabled = enabled
            } else {
                HmsMessaging.getInstance(this@ElTiempoApplication).isAutoInitEnabled = enabled
            }
        }
    }

    companion object {
        private const val YOUR_EXPLICIT_KEY = "uri"
    }
}

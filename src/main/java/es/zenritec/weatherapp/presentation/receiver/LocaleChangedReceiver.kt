/*
 * On a locale-change broadcast, starts background work that runs only when no in-app language is
 * stored under locale_selected. That work clears local weather data, applies the saved locale to
 * the app, re-registers the device with the new language, recreates the notification channels that
 * already exist and redraws widgets. The steps run in that order inside one coroutine, and an
 * exception at any step skips the rest and is recorded in Crashlytics.
 */
package es.zenritec.weatherapp.presentation.receiver

import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.LocaleListCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.user.domain.RegisterDeviceUseCase
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.domain.interactor.RemoveWeatherLocalDataUseCase
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class LocaleChangedReceiver : Hilt_LocaleChangedReceiver() {

    @Inject
    lateinit var removeWeatherLocalDataUseCase: RemoveWeatherLocalDataUseCase

    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase

    @Inject
    lateinit var buildVersionProvider: BuildVersionHelper

    @Inject
    lateinit var registerDeviceUseCase: RegisterDeviceUseCase

    @Inject
    lateinit var isHMSProvider: Provider<Boolean>

    /**
     * Calls createChannel again only for a channel the manager already has, so a type whose
     * channel was never created stays absent.
     */
    private fun refreshNotificationChannel(
        context: Context,
        manager: NotificationManagerCompat,
        type: NotificationsConfigTypes,
    ) {
        if (manager.getNotificationChannel(type.channelId) != null) {
            type.createChannel(manager, context)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val isHMS = isHMSProvider.get()

        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            Timber.tag("LocaleChangedReceiver").d("init")
            // Creates a new scope with its own Job for each broadcast, not tied to the receiver,
            // so the work runs on the IO pool after onReceive returns and nothing cancels it.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                try {
                    Timber.tag("LocaleChangedReceiver").d("remoteLocalData")
                    // A null stored value becomes an empty string through orEmpty, so a missing
                    // setting counts as no in-app choice; a value that is not a String fails the
                    // cast and lands in the catch.
                    val nonNotification =
                        (configurationUseCase.repository.getRegionConfiguration("locale_selected").first() as String?).orEmpty()
                    // Only follow the system locale when the user has not picked one in the app
                    if (nonNotification.isEmpty()) {

                        removeWeatherLocalDataUseCase.remoteLocalData(
                            killApp = true,
                            subscriber = object : Subscriber<Boolean> {
                                override suspend fun onSuccess(model: Boolean) { }

                                override suspend fun onError(error: BaseError) { }
                            },
                        )

                        // Passes the default_language string resource as the argument to
                        // loadSavedLocale.
                        val locale: Locale = context.loadSavedLocale(
                            context.getString(R.string.default_language),
                        )

                        // AppCompatDelegate.setApplicationLocales is called on the main thread, so
                        // the coroutine leaves IO for this one step.
                        withContext(Dispatchers.Main) {
                            val appLocale = LocaleListCompat.create(locale)
                            AppCompatDelegate.setApplicationLocales(appLocale)
                        }

                        // The token is the cached device token, which the contract reads as
                        // getDeviceId.
                        val token = configurationUseCase.repository.getDeviceId()
                        val deviceId = configurationUseCase.repository.getLastLocationId()
                        // The platform string comes from isHMS (false gives "android", true gives
                        // "huawei"), and the applied locale's language code, such as "es", is sent
                        // with it.
                        registerDeviceUseCase.registerDevice(
                            token, deviceId, if (!isHMS) "android" else "huawei", locale.language
                        )

                        // Skipped entirely when the build version helper reports no notification
                        // channel support.
                        if (buildVersionProvider.supportsNotificationChannels()) {
                            val manager = NotificationManagerCompat.from(context)
                            manager.also {
                                refreshNotificationChannel(context, it, NotificationsConfigTypes.PRECIPITATIONS)
                                refreshNotificationChannel(context, it, NotificationsConfigTypes.WARNINGS)
                                refreshNotificationChannel(context, it, NotificationsConfigTypes.TEMPERATURE)
                                refreshNotificationChannel(context, it, NotificationsConfigTypes.POLLEN)
                                refreshNotificationChannel(context, it, NotificationsConfigTypes.GEO)
                            }
                        }

                        // Widgets are redrawn last, after the new locale has been applied.
                        WidgetHelper.updateAllWidgets(context)
                    }
                } catch (exception: Exception) {
                    Firebase.crashlytics.recordException(exception)
                }
            }
        }
    }
}

/*
 * On a time-zone-change broadcast, re-registers the device in a background coroutine with the
 * stored token, the stored id and a platform string chosen by the injected HMS flag, and sends no
 * language.
 */
package es.zenritec.weatherapp.presentation.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.user.domain.RegisterDeviceUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TimezoneChangeReceiver : Hilt_TimezoneChangeReceiver() {

    @Inject
    lateinit var registerDeviceUseCase: RegisterDeviceUseCase

    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase

    @Inject
    lateinit var isHMSProvider: Provider<Boolean>

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // The flag is read on the calling thread, before the action check, and the coroutine
        // captures it.
        val isHMS = isHMSProvider.get()

        if (intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            Timber.tag("TimezoneChangeReceiver").d("init")
            // Creates a fresh scope on the IO pool for each broadcast, so registration finishes
            // after onReceive has returned.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                // The token is the cached device token, which the contract reads as getDeviceId.
                val token = configurationUseCase.repository.getDeviceId()
                // The user id as the splash registers it (getLastLocationId in the contract).
                val userId = configurationUseCase.repository.getLastLocationId()
                // The language argument is null here, whereas LocaleChangedReceiver sends
                // locale.language; isHMS true selects "huawei" and false selects "android".
                registerDeviceUseCase.registerDevice(
                    token, userId, if (!isHMS) "android" else "huawei", null
                )
            }
        }
    }
}

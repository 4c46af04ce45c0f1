/*
 * Records when the app was last opened, as a ZonedDateTime string under LAST_OPENED_TIME_KEY, and
 * reports whether that moment is more than fifteen minutes old; isLastOpenedTimeExpired reads the
 * value that saveLastOpenedTime writes.
 */
package es.zenritec.coretemp.presentation.viewmodel

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import java.time.ZonedDateTime

abstract class ActivityBaseViewModel(
    private val configurationUseCase: ConfigurationUseCase
) : BaseViewModel(
    configurationUseCase
) {

    /**
     * Check if last opened time has expired (15 minutes)
     * @return true if has expired, false otherwise
     */
    fun isLastOpenedTimeExpired(): Boolean {
        try {
            val lastOpenedTimeStr = configurationUseCase.getStringByKey("LAST_OPENED_TIME_KEY")
            // With nothing stored yet, as before the first save, the result is false.
            if (lastOpenedTimeStr.isNotEmpty()) {
                val lastOpenedDateTime = ZonedDateTime.parse(lastOpenedTimeStr)
                val currentDateTime = ZonedDateTime.now()
                val limitDateTime = lastOpenedDateTime.plusMinutes(15L)
                // A stamp saved at 10:00 gives a limit of 10:15, so at 10:16 this returns true,
                // while at exactly 10:15 it does not.
                if (limitDateTime.isBefore(currentDateTime)) {
                    return true
                }
            }
        } catch (e: Exception) {
            // A stored value that fails to parse is logged and counts as not expired.
            Firebase.crashlytics.recordException(e)
            return false
        }
        return false
    }

    /**
     * Save current time as last opened time
     */
    fun saveLastOpenedTime() {
        val currentTime = ZonedDateTime.now().toString()
        configurationUseCase.setStringByKey("LAST_OPENED_TIME_KEY", currentTime)
    }
}

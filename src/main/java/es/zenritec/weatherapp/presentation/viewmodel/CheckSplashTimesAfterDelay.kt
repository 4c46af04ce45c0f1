/*
 * Waits out the splash window, then navigates on the main dispatcher, and reschedules itself until
 * the end time has passed.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.presentation.viewmodel.SplashCPMBillingViewModel
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun SplashViewModel.checkSplashTimesAfterDelay() {
    // The loop stops while an interstitial or the permission request is shown, and also when the
    // instants convert to null.
    if (!interstitialShown && !requestPermissionsShown) {
        val instants = arrayOf(startTime, endTime).toCheckedArrayList()
        if (instants != null) {
            val instant = instants[0]
            val instant2 = instants[1]
            if (Instant.now().isAfter(instant2)) {
                viewModelScope.launch(Dispatchers.Main) {
                    checkAndNavigate()
                }
            } else {
                // Checks again after the delay derived from the splash start and end times
                val delayMs =
                    2000L - (instant2.toEpochMilli() - instant.toEpochMilli())
                // Example: start and end two seconds apart give 0 ms, and equal instants give 2000
                // ms before the next check.
                SplashCPMBillingViewModel.setDelay(viewModelScope, delayMs) { checkSplashTimesAfterDelay() }
            }
        }
    }
}

/*
 * Maps an action code to one of three debug tools. Code 0 shows an alert with the view model's
 * current location state. Code 1 opens the Google Mobile Ads ad inspector. Any other code opens
 * the Mobile Ads debug menu for a fixed ad unit string.
 */
package es.zenritec.weatherapp.presentation.debug

import android.view.View
import com.google.android.gms.ads.MobileAds
import es.zenritec.core.presentation.extensions.showAlertDialog

internal class DebugClickListener(
    private val activity: DebugActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            ACTION_OPEN_DB_INSPECTOR -> activity.openDbInspector()
            ACTION_OPEN_GMA_INSPECTOR -> activity.openAdInspector()
            else -> activity.openDfpDebugMenu()
        }
    }

    private fun DebugActivity.openDbInspector() {
        // Reads the state once at click time, so the dialog does not refresh if the locations
        // change while it is open.
        val uiState = viewModel.uiState.value
        val text = StringBuilder()
        text.append("current: ${uiState.current}\n")
        // Each entry is formatted as, for example, "0:\n<dateTime>\n<latitude>
        // <longitude>\n<poiId>\n\n", with a blank line between entries.
        uiState.locationList.forEachIndexed { index, location ->
            text.append("$index:\n")
            text.append(location.dateTime + "\n")
            text.append("${location.latitude} ${location.longitude}\n")
            text.append(location.poiId + "\n\n")
        }

        // With an empty location list the dialog shows only the "current" line.
        activity.showAlertDialog(
            "Locations",
            text.toString()
        )
    }

    private fun DebugActivity.openDfpDebugMenu() {
        MobileAds.openDebugMenu(
            this,
            "YOUR_AD_UNIT_ID"
        )
    }

    private fun DebugActivity.openAdInspector() {
        // The completion listener is empty, so any inspector error is ignored.
        MobileAds.openAdInspector(this) {}
    }

    private companion object {
        private const val ACTION_OPEN_DB_INSPECTOR = 0
        private const val ACTION_OPEN_GMA_INSPECTOR = 1
    }
}

/*
 * Click handler that opens the system location-source settings screen from the given activity,
 * then dismisses the captured Snackbar.
 */
package es.zenritec.widgetconfig

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class OpenLocationSettingsAction(private val snackbar: Snackbar, private val activity: WidgetConfigActivity) :
    (View) -> Unit {

    /**
     * The View argument is unused; only the captured references matter.
     */
    override fun invoke(selectSourceLocation: View) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        snackbar.dismiss()
    }
}

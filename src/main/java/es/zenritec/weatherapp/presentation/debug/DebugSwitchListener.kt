/*
 * Persists a debug switch's new checked state as a boolean under a preference key. The key is
 * chosen by the index the listener was built with, and the write goes through the owning
 * activity's configurationApi.
 */
package es.zenritec.weatherapp.presentation.debug

import android.widget.CompoundButton

class DebugSwitchListener(private val activity: DebugActivity, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Indexes 0 to 4 each select their own key. Index 5 and every other value fall to else, so
        // any index outside 0 to 4 writes EVENTS_DEBUG.
        when (index) {
            SUBSCRIPTION_DEBUG -> activity.configurationApi.sharedPreferencesHelper
                .putBoolean("SUBSCRIPTION_DEBUG", isChecked)

            ADS_DEBUG -> activity.configurationApi.sharedPreferencesHelper
                .putBoolean("ADS_DEBUG", isChecked)

            IS_TESTING -> activity.configurationApi.sharedPreferencesHelper
                .putBoolean("IS_TESTING", isChecked)

            SCREENVIEWS_DEBUG -> activity.configurationApi.sharedPreferencesHelper
                .putBoolean("SCREENVIEWS_DEBUG", isChecked)

            ADS_ERROR_DEBUG -> activity.configurationApi.sharedPreferencesHelper
                .putBoolean("ADS_ERROR_DEBUG", isChecked)

            else -> activity.configurationApi.sharedPreferencesHelper
                .putBoolean("EVENTS_DEBUG", isChecked)
        }
    }

    /**
     * DebugActivity passes its own private copies of these numbers, which must stay equal name for
     * name.
     */
    companion object {
        const val SUBSCRIPTION_DEBUG: Int = 0
        const val ADS_DEBUG: Int = 1
        const val IS_TESTING: Int = 2
        const val SCREENVIEWS_DEBUG: Int = 3
        const val ADS_ERROR_DEBUG: Int = 4
        const val EVENTS_DEBUG: Int = 5

    }
}

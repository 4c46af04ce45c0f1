/*
 * Routes a value from the debug screen according to an action code fixed at construction. Code 0
 * casts the value to a pair of strings and hands it to the view model's coordinate update. Every
 * other code treats the value as an index into the activity's endpoint list and stores that
 * endpoint as a preference. It then resets the two stored boolean flags to false and overwrites
 * the configuration's apiKey.
 */
package es.zenritec.weatherapp.presentation.debug

class DebugCallbackHandler(
    private val activity: DebugActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            ACTION_UPDATE_COORDINATES -> {
                // The cast is unchecked, so a non-Pair value throws ClassCastException, while a
                // Pair of other types fails only later, when its parts are used as strings.
                val pair = value as Pair<String, String>
                activity.viewModel
                    .updateCoordinates(pair)
            }

            // Any other action: endpoint selection
            else -> {
                val index = value as Int
                // An index outside endpoints throws before any preference is written, so none of
                // the following resets happen.
                activity.configurationApi
                    .setStringPreference(
                        "NEW_APP_ENDPOINT",
                        activity.endpoints[index]
                    )
                // Both flags are cleared only after the new endpoint is saved.
                activity.configurationApi
                    .sharedPreferencesHelper
                    .putBoolean(
                        "USER_CREATED",
                        false
                    )
                activity.configurationApi
                    .sharedPreferencesHelper
                    .putBoolean(
                        "DEVICE_REGISTERED",
                        false
                    )
                activity.configurationApi
                    .apiKey = "WARNINGS_ENDPOINT_CACHE"
            }
        }
    }

    companion object {
        private const val ACTION_UPDATE_COORDINATES = 0
    }
}

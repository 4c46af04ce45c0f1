/*
 * Decides by a constructor-given action code how to cast the activity, the payload and the invoked
 * value. Codes 0 to 4 expect a DebugActivity and a MutableState. Any other code expects a
 * DebugViewModel and a list. The three Pair selections save a value from the Pair and the location
 * selection saves a JSON string; all four then set the Boolean state to false. The keyboard action
 * writes the filtered digits both to its state and to the saved API version. All casts are
 * unchecked, so mismatched arguments throw.
 */
package es.zenritec.weatherapp.presentation.debug

import androidx.compose.runtime.MutableState
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel

class DebugUiActionHandler(
    private val action: Int,
    private val activity: Any?,
    private val payload: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            ACTION_FAKE_LOCATION_SELECT -> {
                val debugActivity = activity as DebugActivity
                // Because of type erasure this cast checks only MutableState, not Boolean; a wrong
                // element type surfaces when the state is written or read.
                val showDialogState = payload as MutableState<Boolean>
                val deviceLocation = value as LocationDisplayModel
                // The location is serialized with toJson2 and saved before the dialog state is
                // cleared.
                debugActivity.viewModel.saveFakeLocation(deviceLocation.toJson2())
                showDialogState.value = false
            }

            ACTION_KEYBOARD_CHANGE -> {
                val debugActivity = activity as DebugActivity
                val internalIndexState = payload as MutableState<String>
                // Non-digits are dropped, so "v1.2" becomes "12", and input with no digits saves
                // an empty string.
                val digits = (value as String)
                    .filter { char -> char.isDigit() }

                internalIndexState.value = digits
                debugActivity.viewModel.configurationUseCase
                    .saveApiVersion(digits)
            }

            ACTION_INTERSTITIAL_SELECT -> {
                val debugActivity = activity as DebugActivity
                val internalIndexState = payload as MutableState<Boolean>
                val item = value as Pair<*, *>
                debugActivity
                    .viewModel.saveForcedInterstitialTestGroup((item.first as Int))
                internalIndexState.value = false
            }

            ACTION_STICKY_BANNER_SELECT -> {
                val debugActivity = activity as DebugActivity
                val internalIndexState = payload as MutableState<Boolean>
                val item = value as Pair<*, *>
                debugActivity
                    .viewModel.saveForcedStickyBannerGroup((item.first as Int))
                internalIndexState.value = false
            }

            ACTION_COUNTRY_SELECT -> {
                val debugActivity = activity as DebugActivity
                val internalIndexState = payload as MutableState<Boolean>
                val item = value as Pair<*, *>
                debugActivity
                    .viewModel.saveCountryId((item.second as String))
                internalIndexState.value = false
            }

            // Any other action: icon selection handled by the view model
            else -> {
                // In this branch the activity argument must be the view model itself, not a
                // DebugActivity.
                val viewModel = activity as DebugViewModel
                val iconsList = payload as List<*>
                viewModel.loadSelectedIconList(value as String, iconsList)
            }
        }
    }

    companion object {
        private const val ACTION_FAKE_LOCATION_SELECT = 0
        private const val ACTION_KEYBOARD_CHANGE = 1
        private const val ACTION_INTERSTITIAL_SELECT = 2
        private const val ACTION_STICKY_BANNER_SELECT = 3
        private const val ACTION_COUNTRY_SELECT = 4
    }
}

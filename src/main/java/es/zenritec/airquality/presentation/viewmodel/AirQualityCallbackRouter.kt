package es.zenritec.airquality.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.update

/**
 * Forwards a single argument to the callback held in [target]; [index] selects which callback kind it is.
 */
class AirQualityCallbackRouter(
    @JvmField val target: Any,
    @JvmField val index: Int
) : (Any?) -> Unit {

    /**
     * The cast on target must match index. A mismatched pair compiles but throws
     * ClassCastException when the callback fires.
     */
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> (target as AirQualityMapCallback).invoke(arg as Poi)

            1 -> (target as AirQualityPoiCallback).invoke(arg as List<*>)

            // The error itself is ignored, only the action runs
            2 -> (target as AirQualityPoiAction).invoke()

            3 -> (target as androidx.compose.material.pullrefresh.d).invoke(arg as Pair<*, *>)

            // Index 4 passes the error to an AirQualityPoiCallback, whose own index decides how
            // the error is handled.
            4 -> (target as AirQualityPoiCallback).invoke(arg as BaseError)

            else -> {
                // Every index outside 0 to 4 lands here, and arg is ignored.
                val selectorViewModel = target as AirQualitySelectorBottomSheetViewModel
                selectorViewModel.mutableUiState.update { it.copy() }
            }
        }
    }
}

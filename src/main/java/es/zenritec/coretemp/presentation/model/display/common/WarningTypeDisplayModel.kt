/*
 * Defines the warning severity choices for a filter, each with a label string resource and an
 * order from 0 for All to 3 for High.
 */
package es.zenritec.coretemp.presentation.model.display.common

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

sealed class WarningTypeDisplayModel(
    @StringRes val labelResId: Int,
    val order: Int,
    var selected: Boolean
) {

    /**
     * Each case is a single object, so its mutable selected flag is shared everywhere it is used;
     * All starts selected.
     */
    data object All : WarningTypeDisplayModel(R.string.warnings_filter_all, 0, true)

    data object Low : WarningTypeDisplayModel(R.string.warnings_filter_low, 1, false)

    data object Medium : WarningTypeDisplayModel(R.string.warnings_filter_medium, 2, false)

    data object High : WarningTypeDisplayModel(R.string.warnings_filter_high, 3, false)
}

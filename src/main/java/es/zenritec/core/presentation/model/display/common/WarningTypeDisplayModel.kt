/*
 * Lists warning levels as singletons with priorities from 0 to 3, and only All starts checked.
 * Because these are objects, each isChecked flag is shared wherever that level is used.
 */
package es.zenritec.core.presentation.model.display.common

sealed class WarningTypeDisplayModel(val titleRes: Int, var isChecked: Boolean, val priority: Int) {
    object All: WarningTypeDisplayModel(R.string.keyAll, true,0)
    object Low: WarningTypeDisplayModel(R.string.keyLow, false,1)
    object Medium: WarningTypeDisplayModel(R.string.keyMedium, false,2)
    object High: WarningTypeDisplayModel(R.string.keyHigh, false,3)
}

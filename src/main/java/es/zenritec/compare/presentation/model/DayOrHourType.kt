/*
 * A comparison row: either formatted day/hour data, or an empty placeholder.
 */
package es.zenritec.compare.presentation.model

sealed class DayOrHourType {
    data class Data(
        val dayHourData: DayOrHourDisplayModel
    ) : DayOrHourType()
    data object Empty : DayOrHourType()
}

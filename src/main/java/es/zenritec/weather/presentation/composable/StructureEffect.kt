package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure

/**
 * Sets the analytics structure matching the selected detail tab, if none is set yet,
 * and reports it.
 */
internal suspend fun structureEffect(
    selectedIndex: Int,
    structureState: MutableState<AnalyticsAppStructure?>,
    onStructureSelected: ((AnalyticsAppStructure) -> Unit)?
) {
    // A structure that is already set is kept, so only the first call with a known index sets and
    // reports one.
    if (structureState.value == null) {
        // Indexes other than 0, 1 and 2 leave the state null and report nothing.
        val newStructure = when (selectedIndex) {
            0 -> AnalyticsAppStructure.HoursDetails
            1 -> AnalyticsAppStructure.DaysDetails
            2 -> AnalyticsAppStructure.HistoricalDetails
            else -> null
        }
        if (newStructure != null) {
            structureState.value = newStructure
            onStructureSelected?.invoke(newStructure)
        }
    }
}

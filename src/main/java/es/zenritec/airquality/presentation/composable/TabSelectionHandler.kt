/*
 * Handles a tab selection by recomputing the chart and legend for the chosen tab and writing them
 * into Compose state owned by the caller. The class implements (Int) -> Unit, so an instance can
 * be passed directly wherever a tab-click callback taking the index is expected. Each call writes
 * the selected index, chart entries and legend levels, then refreshes the selected hour and
 * summary, and finally reports an analytics event when a callback is set.
 */
package es.zenritec.airquality.presentation.composable

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AmericanPollutantType
import es.zenritec.coretemp.presentation.model.AirQualityLevel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * Every MutableState parameter is shared with the caller and only written here; advices supplies
 * the per-hour rows, and hourlyData supplies the pollutant list that the tabs index into.
 */
class TabSelectionHandler(
    val selectedIndex: MutableIntState,
    val advices: List<AirQualityHourlyDisplayModel>,
    val onTabSelected: ((EventTrackDisplayModel) -> Unit)?,
    val hourlyData: AirQualityHourlyDisplayModel,
    val context: Context,
    val chartEntries: MutableState<List<Triple<AirQualitySummaryDisplayModel?, Boolean, Boolean>>>,
    val pollutantType: MutableState<List<AirQualityLevel>>,
    val startIndex: MutableIntState,
    val selectedHour: MutableState<AirQualityHourlyDisplayModel?>,
    val selectedSummary: MutableState<AirQualitySummaryDisplayModel?>
) : (Int) -> Unit {
    // Tab 0 is the overall index; any other tab maps to the pollutant at index - 1.
    override fun invoke(index: Int) {
        val pollutants = hourlyData.pollutants
        // This is written before getHourWithSummary below, which reads selectedIndex.intValue
        // rather than index.
        selectedIndex.intValue = index
        chartEntries.value = if (index == 0) {
            advices.map { entry -> Triple(entry.aqi, entry.isNewDay, entry.isNow) }
        } else {
            // For tab 2, the pollutant name at position 1 of hourlyData's list is matched in each
            // hour's list. The aqi may be null.
            advices.map { entry ->
                Triple(
                    entry.pollutants?.find { it.name == pollutants!![index -1].name }?.aqi,
                    entry.isNewDay,
                    entry.isNow
                )
            }
        }
        // Only the first hour's matching pollutant supplies the legend; the generic levels are
        // used when there is no first hour, no match or no legend.
        pollutantType.value = if(index == 0) {
            AmericanPollutantType.Generic.levels.orEmpty()
        } else {
            advices.firstOrNull()?.pollutants
                ?.find { it.name == pollutants!![index -1].name }?.legend?.levels ?:
            AmericanPollutantType.Generic.levels.orEmpty()
        }
        // When this returns null, selectedHour and selectedSummary keep their previous values.
        getHourWithSummary(advices, startIndex.intValue, selectedIndex.intValue)?.let {
            selectedHour.value = it.first
            selectedSummary.value = it.second
        }
        // Tab 0 reads getOrNull(-1), which is null, so the detail falls back to R.string.main; tab
        // 3 reports the pollutant name at position 2.
        if (onTabSelected != null) {
            onTabSelected(
                EventTrackDisplayModel(
                    event = "click",
                    name = "select",
                    interactionAction = "select_tab",
                    informationType = "detail",
                    interactionActionDetail = pollutants!!.getOrNull(index -1)?.name ?: context.getString(R.string.main),
                )
            )
        }
    }
}

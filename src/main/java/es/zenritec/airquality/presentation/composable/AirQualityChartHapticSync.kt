/*
 * Maps the chart's horizontal scroll offset to an hour index and, only when that index changes,
 * vibrates and updates the selected hour and summary. Every position change after the first one
 * vibrates. The new hour and summary are read from getHourWithSummary for the current tab.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel

internal fun hapticSync(
    scrollState: ScrollState,
    padding: Float,
    itemWidth: Float,
    haptic: HapticFeedback,
    hours: List<AirQualityHourlyDisplayModel>,
    selectedTab: MutableIntState,
    selectedItemPosition: MutableIntState,
    hapticInitLock: MutableState<Boolean>,
    selectedHour: MutableState<AirQualityHourlyDisplayModel?>,
    selectedSummary: MutableState<AirQualitySummaryDisplayModel?>
) {

    // Each hour takes itemWidth plus padding in pixels, and toInt truncates. With both at 16px:
    // offset 0 gives 16/32 = 0, offset 16 gives 32/32 = 1, and offset 47 gives 63/32 = 1.96, which
    // becomes 1.
    val currentPosition = ((scrollState.value + padding) / (itemWidth + padding)).toInt()
    if (currentPosition != selectedItemPosition.intValue) {
        // The first position change only sets the lock and does not vibrate. Every later change
        // vibrates.
        if (hapticInitLock.value) haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        else hapticInitLock.value = true
        selectedItemPosition.intValue = currentPosition
        // The position is already stored at this point. When it lies past the end of hours, the
        // function returns here, and the selected hour and summary keep their previous values.
        val (hour, summary) = getHourWithSummary(hours, selectedItemPosition.intValue, selectedTab.intValue) ?: return
        selectedHour.value = hour
        selectedSummary.value = summary
    }
}

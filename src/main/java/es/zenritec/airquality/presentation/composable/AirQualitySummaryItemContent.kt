/*
 * Renders one lazy grid cell by passing the pollutant model at the given index to PollutantsInfo.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel

internal class AirQualitySummaryItemContent(
    private val items: List<AirQualityPollutantDisplayModel>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be below items.size, or the list lookup throws.
        val model = items[index]
        PollutantsInfo(model)
    }
}

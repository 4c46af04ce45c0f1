/*
 * Supplies a grid item key function that returns null for every index.
 */
package es.zenritec.airquality.presentation.composable

import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel

internal class AirQualitySummaryItemKey(
    private val items: List<AirQualityPollutantDisplayModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here before null is returned.
        items[index]
        return null
    }
}

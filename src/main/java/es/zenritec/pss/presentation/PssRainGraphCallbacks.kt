/*
 * Turns one single-argument callback into a view model or fragment call, chosen by the caseIndex
 * fixed at construction, so one class can stand in for several callbacks.
 */
package es.zenritec.pss.presentation

import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure

// The target is the view model for cases 0 to 5 and the fragment otherwise
internal class PssRainGraphCallbacks(
    private val target: Any,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value is cast to the type the chosen call needs, so a null or mismatched value
        // throws; cases 3 and 5 ignore it.
        when (caseIndex) {
            0 -> { (target as PssRainGraphViewModel).updatePoiInfo(value as Poi) }
            1 -> { (target as PssRainGraphViewModel).updatePoiInfo(value as Poi) }
            2 -> { (target as PssRainGraphViewModel).updateChart(value as HourHeightDomain) }
            3 -> { (target as PssRainGraphViewModel).showError() }
            4 -> { (target as PssRainGraphViewModel).updateChart(value as HourHeightDomain) }
            5 -> { (target as PssRainGraphViewModel).showError() }
            else -> { (target as PssRainGraphFragment).trackAnalyticsStructure(value as AnalyticsAppStructure) }
        }
    }
}

/*
 * Reports that the hours list was scrolled to the bottom by sending a scroll event through the
 * fragment's trackIntelligentEvent each time this no-argument function object is invoked.
 */
package es.zenritec.weather.presentation.view

import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel

internal class HourListScrollAction(private val fragment: HourListFragment) : () -> Unit {
    override fun invoke() {
        fragment.adsConfig.run {
            fragment.trackIntelligentEvent(
                IntelligentEventDisplayModel(
                    "hours_list",
                    EventType.Scroll,
                    "bottom"
                )
            )
        }
    }
}

/*
 * Function object for the days list header click: each call records a Scroll intelligent event at
 * position "bottom" under the fragment's ads screen name.
 */
package es.zenritec.weather.presentation.view

import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel

internal class DaysListFragmentInitViewsAction(
  receiver: DaysListFragment,
) : Function0<Unit> {
  private val receiver: DaysListFragment

  init {
    this.receiver = receiver
  }

  override fun invoke() {
    val screenName = receiver.adsConfig.screenName
    val eventType = EventType.Scroll
    val position = "bottom"
    receiver.trackIntelligentEvent(IntelligentEventDisplayModel(screenName, eventType, position))
  }
}

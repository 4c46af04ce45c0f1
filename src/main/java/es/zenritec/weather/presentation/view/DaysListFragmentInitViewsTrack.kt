/*
 * Function object that passes each day or hour click event unchanged to the fragment's trackEvent.
 */
package es.zenritec.weather.presentation.view

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

internal class DaysListFragmentInitViewsTrack(
  receiver: DaysListFragment,
) : Function1<EventTrackDisplayModel, Unit> {
  private val receiver: DaysListFragment

  init {
    this.receiver = receiver
  }

  override fun invoke(event: EventTrackDisplayModel) {
    receiver.trackEvent(event)
  }
}

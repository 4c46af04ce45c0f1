/*
 * Forwards analytics calls from the splash screen to the activity's analytics helper and shows an
 * ad dialog whenever the helper returns an action. The mode fixed at construction picks whether
 * the argument is sent as a screen view or as an event.
 */
package es.zenritec.weatherapp.presentation.view.splash

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

class AnalyticsCallback(@JvmField val activity: SplashActivity, @JvmField val mode: Int) :
    Function1<Any?, Unit> {
  override fun invoke(event: Any?) {
    when (mode) {
      0 -> {
        // An argument of another type throws ClassCastException at this cast.
        val structure = event as AnalyticsAppStructure
        val analyticsHelper = activity.analyticsHelper
        val action = analyticsHelper.sendScreenView(structure, { }, null)
        if (action != null) {
          activity.showAdDialog(action)
        }
      }

      else -> {
        val event = event as EventTrackDisplayModel
        val analyticsHelper = activity.analyticsHelper
        val action = analyticsHelper.sendEvent(event, { })
        if (action != null) {
          activity.showAdDialog(action)
        }
      }
    }
  }
}

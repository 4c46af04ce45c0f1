/*
 * Holds a process-wide tag and point of interest for the home pager. resetHome logs each call to
 * Crashlytics, clears both fields only when touched is true, and records any exception instead of
 * throwing it.
 */
package es.zenritec.weatherapp.presentation.view.pager

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

object HomePagerFragments {

    @JvmField
    var tag: String? = null
    @JvmField
    var poi: PoiDisplayModel? = null

    @JvmStatic
    fun resetHome(touched: Boolean) {
        try {
            Firebase.crashlytics.log("reset home")
            if (touched) {
                poi = null
                tag = null
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
    }
}

package es.zenritec.weatherapp.presentation.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel

/**
 * `branch` picks the action, and `target` must be the type that branch casts to.
 */
class ViewActionCallback(
    private val target: Any?,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                val it = target as ConstraintLayout
                it.hide()
            }
            1 -> {
                val it = target as BottomInfoLayout
                // A failed hide is logged to Crashlytics instead of propagating.
                try {
                    it.hide()
                    // A pending hide is cancelled and its handler dropped only when a runnable is
                    // waiting.
                    it.pendingRunnable?.let { pendingRunnable ->
                        it.hideHandler?.removeCallbacks(pendingRunnable)
                        it.hideHandler = null
                    }
                } catch (ex: Exception) {
                    Firebase.crashlytics.log("bottomInfoLayout is not visible")
                    Firebase.crashlytics.recordException(ex)
                }
            }
            else -> {
                val target = target as PoiDetailsFragment
                with(target.viewModel as PoiDetailsViewModel) {
                    // The data is flagged as loaded before the screen event fires; the ad views
                    // are destroyed afterwards.
                    isDataLoaded = true
                    onEvent(target.screenArgs)
                }
                target.destroyAdViews()
            }
        }
    }
}

/*
 * Zero-argument action whose branch number decides how to treat the untyped target. It can hide a
 * constraint layout, dismiss a bottom info layout, or finish loading a POI details fragment. Each
 * branch casts the target, so the target must have that branch's type.
 */
package es.zenritec.weatherapp.presentation.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel

class ViewActionCallback(
    private val target: Any?,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                (target as ConstraintLayout).hide()
            }
            1 -> {
                val bottomInfoLayout = target as BottomInfoLayout
                try {
                    bottomInfoLayout.hide()
                    // The pending hide runnable is cancelled and the handler cleared only when a
                    // runnable exists; otherwise the handler stays as it is.
                    bottomInfoLayout.pendingRunnable?.let { pendingRunnable ->
                        bottomInfoLayout.hideHandler?.removeCallbacks(pendingRunnable)
                        bottomInfoLayout.hideHandler = null
                    }
                } catch (ex: Exception) {
                    // A failure in hiding or cancelling is logged with a fixed message and
                    // recorded, and is not rethrown.
                    Firebase.crashlytics.log("bottomInfoLayout is not visible")
                    Firebase.crashlytics.recordException(ex)
                }
            }
            else -> {
                val target = target as PoiDetailsFragment
                with(target.viewModel) {
                    // Set before onEvent, so handling the screen arguments already finds
                    // isDataLoaded true; ad views are destroyed afterwards.
                    isDataLoaded = true
                    onEvent(target.screenArgs)
                }
                target.destroyAdViews()
            }
        }
    }
}

/*
 * Toggles the home pager tooltip. If the fragment already holds a balloon, it is shown above the
 * anchor when hidden or dismissed when visible. Otherwise a new balloon is built on the anchor,
 * shown, and stored on the fragment. An exception in either branch is recorded to Crashlytics and
 * logged under the balloon tag instead of being thrown.
 */
package es.zenritec.weatherapp.presentation.view.pager

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.skydoves.balloon.ArrowOrientation

import es.zenritec.coretemp.presentation.extensions.createTooltip
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel

import timber.log.Timber

class TooltipRunnable(val context: HomePagerFragment) : Runnable {
    override fun run() {
        // A missing view binding falls through to creating a new tooltip
        context.tooltipBalloon?.let { balloon ->
            try {
                if (!balloon.isShowing) {
                    // With no binding, the balloon simply stays hidden until a later run.
                    context.bindingOrNull?.let {
                        balloon.showAlignTop(it.tooltipAnchor)
                    }
                } else {
                    balloon.dismiss()
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Timber.tag("balloon").e(e)
            }
        } ?: kotlin.run {
            try {
                // When the new balloon is dismissed, the view model's onCloseTooltip is called.
                val dialog = context.bindingOrNull?.tooltipAnchor?.createTooltip(
                    layout = R.layout.d_balloon_tooltip,
                    arrowPosition = 0.5f,
                    owner = context.viewLifecycleOwner,
                    arrowOrientation = ArrowOrientation.END,
                    onDismiss = context.viewModel::onCloseTooltip)
                // The balloon is stored only when a binding exists, so a run without a view leaves
                // tooltipBalloon null and the next run builds one again.
                context.bindingOrNull?.let {
                    dialog?.showAlignTop(anchor = it.tooltipAnchor)
                    context.tooltipBalloon = dialog
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Timber.tag("balloon").e(e)
            }
        }
    }
}

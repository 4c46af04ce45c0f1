/*
 * Runs one of several MainActivity UI actions chosen by flag, so one class can be handed around as
 * a plain callback. Flags 0 and 2 both apply the inverted status bar. Flag 4 fades the info layout
 * and passes a flag 6 instance to the fade as the step that hides it. The hide actions report
 * failures to Crashlytics instead of throwing, and any flag outside 0 to 7 clears the pending
 * action.
 */
package es.zenritec.weatherapp.presentation.view

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.extensions.applyInvertedStatusBar
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.weatherapp.databinding.ActivityMainBinding

class MainActivityAction(
    val mainActivity: MainActivity,
    val flag: Int
) : () -> Unit {

    override fun invoke() {
        when (flag) {
            0 -> {
                mainActivity.applyInvertedStatusBar()
            }
            1 -> {
                val handler = mainActivity.dialogSequenceHandler
                // onClose runs only when both the handler and its callback exist, but the handler
                // is cleared in every case, so a repeated call does nothing.
                if (handler != null) {
                    val onClose = handler.onClose
                    if (onClose != null) {
                        onClose.invoke()
                    }
                }
                mainActivity.dialogSequenceHandler = null
            }
            2 -> {
                mainActivity.applyInvertedStatusBar()
            }
            3 -> {
                (mainActivity.binding as ActivityMainBinding).composeView.hide()
            }
            4 -> {
                // Fades the info layout out, then hides it
                AnimationHandler.fadeOut(
                    (mainActivity.binding as ActivityMainBinding).infoLayoutContainer,
                    200L,
                    MainActivityAction(mainActivity, 6)
                )
            }
            5 -> {
                mainActivity.onBack()
            }
            6 -> {
                // A failure to hide is logged and recorded to Crashlytics and is not rethrown.
                try {
                    (mainActivity.binding as ActivityMainBinding).infoLayoutContainer.hide()
                } catch (exc: Exception) {
                    Firebase.crashlytics.log("infoLayoutContainer is not visible")
                    Firebase.crashlytics.recordException(exc)
                }
            }
            7 -> {
                // Content is hidden before its container. If the first hide throws, the container
                // is left untouched and only that exception is reported.
                try {
                    (mainActivity.binding as ActivityMainBinding).loadingInclude.loadingContent.hide()
                    (mainActivity.binding as ActivityMainBinding).loadingInclude.loadingContainer.hide()
                } catch (exc: Exception) {
                    Firebase.crashlytics.log("loadingInclude is not visible")
                    Firebase.crashlytics.recordException(exc)
                }
            }
            else -> {
                mainActivity.pendingAction = null
            }
        }
    }
}

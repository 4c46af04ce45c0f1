/*
 * Builds AirQualitySelectorMenuDialogBinding by hand from the selector menu dialog layout. It
 * inflates the layout, finds its ComposeView child and wraps both in the binding. Because it is an
 * object that implements a function type, it can be passed wherever a LayoutInflater-to-binding
 * factory is expected.
 */
package es.zenritec.airquality.presentation.view

import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings

import es.zenritec.airquality.R
import es.zenritec.airquality.databinding.AirQualitySelectorMenuDialogBinding

internal object AirQualitySelectorBindingInflater: (LayoutInflater) -> AirQualitySelectorMenuDialogBinding {

override fun invoke(
        inflater: LayoutInflater
    ): AirQualitySelectorMenuDialogBinding {
        // The layout is inflated with no parent and is not attached, so whoever receives the
        // binding must add the root to a container.
        val rootView = inflater.inflate(R.layout.air_quality_selector_menu_dialog, null, false)

        // If the ComposeView is absent, inflation fails at once, and the message carries the full
        // resource name of the id.
        val composeView =
            ViewBindings.findChildViewById<ComposeView>(rootView, R.id.selectorMenuDialog)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            R.id.selectorMenuDialog
                        )
                    )
                )
        // The cast requires the layout's top element to be a CoordinatorLayout; otherwise it
        // throws ClassCastException.
        return AirQualitySelectorMenuDialogBinding(rootView as CoordinatorLayout, composeView)
    }
}

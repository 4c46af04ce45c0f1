/*
 * Hilt-injected concrete subclass of ClockWidget41 whose only job is to point the widget base at
 * Widget41ClockConfigActivity as its configuration screen.
 */
package es.zenritec.weatherapp.presentation.widget

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.weatherapp.presentation.view.widget.Widget41ClockConfigActivity

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ClockWidget41Code : ClockWidget41() {
    override fun getConfigActivityClass(): Class<out Activity> {
        return Widget41ClockConfigActivity::class.java
    }
}

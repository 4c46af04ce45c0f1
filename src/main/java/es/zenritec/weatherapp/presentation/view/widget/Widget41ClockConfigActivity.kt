/*
 * Sets a 1-row by 4-column grid for the shared widget config screen; completion updates
 * ClockWidget41Code under the "4x1_hours" label.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class Widget41ClockConfigActivity : Hilt_Widget41ClockConfigActivity() {
    override val rowCount: Int = 1
    override val columnCount: Int = 4
}

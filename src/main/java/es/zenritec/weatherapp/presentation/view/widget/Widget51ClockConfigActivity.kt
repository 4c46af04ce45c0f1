/*
 * Sets a 1-row by 5-column grid for the shared widget config screen; completion updates
 * ClockWidget51Code under the "5x1_hours" label.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class Widget51ClockConfigActivity : Hilt_Widget51ClockConfigActivity() {
    override val rowCount: Int = 1
    override val columnCount: Int = 5
}

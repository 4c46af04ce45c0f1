/*
 * Sets a 1-row by 4-column grid for the shared widget config screen; completion updates
 * WidgetSmallLightCode under the "small_light" label.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class WidgetConfigFourByOneActivity : Hilt_WidgetConfigFourByOneActivity() {
    override val rowCount: Int = 1
    override val columnCount: Int = 4
}

/*
 * Sets a 2-row by 4-column grid for the shared widget config screen; completion updates
 * WidgetMediumLightCode under the "medium_light" label.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class WidgetConfigFourByTwoActivity : Hilt_WidgetConfigFourByTwoActivity() {
    override val rowCount: Int = 2
    override val columnCount: Int = 4
}

/*
 * Sets a 1-row by 5-column grid for the shared widget config screen; completion updates
 * MediumWidgetCode under the "medium" label.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class WidgetConfigFiveByOneActivity : Hilt_WidgetConfigFiveByOneActivity() {
    override val rowCount: Int = 1
    override val columnCount: Int = 5
}

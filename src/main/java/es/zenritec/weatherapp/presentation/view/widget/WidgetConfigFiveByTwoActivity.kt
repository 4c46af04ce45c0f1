/*
 * Sets a 2-row by 5-column grid for the shared widget config screen; completion falls back to
 * WidgetCode with no analytics label.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class WidgetConfigFiveByTwoActivity : Hilt_WidgetConfigFiveByTwoActivity() {
    override val rowCount: Int = 2
    override val columnCount: Int = 5
}

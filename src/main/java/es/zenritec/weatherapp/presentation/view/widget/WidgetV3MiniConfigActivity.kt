package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

/**
 * Configuration screen of the mini widget (MiniWidgetCode): two rows by two columns, sent to the
 * nav graph as widgetHeight 2, widgetWidth 2.
 */
@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class WidgetV3MiniConfigActivity : Hilt_WidgetV3MiniConfigActivity() {
    override val rowCount: Int = 2
    override val columnCount: Int = 2
}

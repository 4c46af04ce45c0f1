/*
 * Suspending effect block that colours the widget preview background. When the transparent flag is
 * set, the preview gets a flat colour resource. Otherwise it uses the top and bottom colours of
 * the current widget weather. It changes nothing when the background view or the weather model is
 * absent.
 */
package es.zenritec.weatherapp.presentation.view.widget

import android.widget.ImageView
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import es.zenritec.coretemp.presentation.extensions.setBackgroundFromContext
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel
import kotlinx.coroutines.CoroutineScope

internal class WidgetBackgroundEffect(
    private val uiState: State<WidgetConfigViewModel.WidgetConfigUiState>,
    private val fragment: WidgetConfigFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value
        val transparent = state.backgroundTypeTransparent
        val root = (fragment.binding).widgetPreview

        root.findViewById<ImageView>(R.id.widget_preview_container_background)?.let { preview ->
            if (transparent) {
                preview.setBackgroundColor(ContextCompat.getColor(preview.context, R.color.alto_light))
            } else {
                // The weather model comes from the view model's own uiState, not from the Compose
                // state read above. A null model leaves the background unchanged.
                val model = (fragment.viewModel).uiState.value.widgetWeather
                model?.let {
                    val current = it.current
                    preview.setBackgroundFromContext(current.topColor, current.bottomColor)
                }
            }
        }
    }
}

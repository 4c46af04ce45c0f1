/*
 * Hosts the home weather box composable in a RecyclerView row through ComposeViewHolder. Each call
 * to bind replaces the composed content with the given model.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.weatherapp.presentation.adapter.composable.HomeWeatherBox

class HomeWeatherBoxHolder(
    view: ComposeView,
    parentView: RecyclerView,
    val label: String,
    val onClick: (Any) -> Unit,
    val onLongClick: (Any) -> Unit,
    val onAction: (Any) -> Unit
) : ComposeViewHolder(view, parentView) {

    /**
     * Draws the weather box of the home inside a transparent screen; its events reach onClick.
     */
    fun bind(model: BoxDisplayModel.HomeWeather) {
        bindContent {
            TransparentScreen {
                // Null events are dropped; every other event from the box goes to onClick.
                HomeWeatherBox(boxDisplayModel = model, onEvent = { it?.let(onClick) })
            }
        }
    }
}

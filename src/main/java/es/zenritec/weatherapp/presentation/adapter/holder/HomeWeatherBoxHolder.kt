package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

/**
 * Keeps the label and the click, long-click and action callbacks with the composed row.
 */
class HomeWeatherBoxHolder(
    view: ComposeView,
    parentView: RecyclerView,
    val label: String,
    val onClick: (Any) -> Unit,
    val onLongClick: (Any) -> Unit,
    val onAction: (Any) -> Unit
) : ComposeViewHolder(view, parentView)

/*
 * View holder for a point of interest weather box in a RecyclerView. It keeps three click
 * callbacks, for the place, the whole box and a box action, as properties for the content bound to
 * it.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

class PoiWeatherBoxHolder(
    view: ComposeView,
    parentView: RecyclerView,
    val onPoiClick: (SimplePoiDisplayModel) -> Unit,
    val onBoxClick: (PoiWeatherBoxDisplayModel) -> Unit,
    val onActionClick: (BoxAction) -> Unit
) : ComposeViewHolder(view, parentView)

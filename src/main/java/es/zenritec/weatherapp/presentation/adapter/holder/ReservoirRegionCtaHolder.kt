package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.reservoir.presentation.composable.ReservoirCommunityBox

/**
 * Same shape as ReservoirCtaHolder; all behavior comes from ComposeViewHolder.
 */
class ReservoirRegionCtaHolder(view: ComposeView, parentView: View) : ComposeViewHolder(view, parentView) {

    /**
     * The home's box of the reservoirs of the place's region (the key names the place): url gets
     * the region a tap on its button opens, onDataChanged hears of the tap after it.
     */
    fun bindContent(key: String, onCtaClick: () -> Unit, onDataChanged: () -> Unit, url: (Any?) -> Unit) = bindContent {
        TransparentScreen {
            ReservoirCommunityBox(tag = key, actionRunner = onCtaClick, eventListener = url, onEvent = { onDataChanged() })
        }
    }
}

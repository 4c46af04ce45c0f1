package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.reservoir.presentation.composable.ReservoirBox

/**
 * Same shape as the personalization holder; adds nothing to ComposeViewHolder.
 */
class ReservoirCtaHolder(view: ComposeView, parentView: View) : ComposeViewHolder(view, parentView) {

    /**
     * The home's reservoir box: the key names the place whose reservoir it shows, and onCtaClick
     * runs once the box is shown.
     */
    fun bindContent(key: String, onCtaClick: () -> Unit) = bindContent {
        TransparentScreen {
            ReservoirBox(subtitle = key, actionRunner = onCtaClick)
        }
    }
}

package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

/**
 * Same shape as the personalization holder; adds nothing to ComposeViewHolder.
 */
class ReservoirCtaHolder(view: ComposeView, parentView: View) : ComposeViewHolder(view, parentView)

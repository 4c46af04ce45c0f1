package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

/**
 * Same shape as ReservoirCtaHolder; all behavior comes from ComposeViewHolder.
 */
class ReservoirRegionCtaHolder(view: ComposeView, parentView: View) : ComposeViewHolder(view, parentView)

/*
 * Holder for POI weather rows that adds nothing to ComposeViewHolder and passes both views
 * straight to it.
 */
package es.zenritec.coretemp.presentation.adapter.poiweather

import android.view.View

import androidx.compose.ui.platform.ComposeView

import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

class PoiViewHolder(composeView: ComposeView, view: View) :
    ComposeViewHolder(composeView, view)

/*
 * Wraps a ComposeView and its parent View in a holder built on ComposeViewHolder.
 */
package es.zenritec.moon.presentation

import android.view.View

import androidx.compose.ui.platform.ComposeView

import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

/**
 * The body is empty, so all behaviour is inherited from ComposeViewHolder.
 */
class MoonBoxHolder(view: ComposeView, parentView: View) : ComposeViewHolder(view, parentView) {
}

/*
 * Wraps a ComposeView as a RecyclerView row so list items can render Compose content.
 */
package es.zenritec.historic.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class HistoricHolder(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView)

/*
 * A ComposeViewHolder that stores a nullable position given at construction, kept apart from
 * RecyclerView's own adapter position and never updated afterwards.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

@StabilityInferred(parameters = 0)
class TodayBoxHolder(
    compose: ComposeView,
    parentView: RecyclerView, val position: Int?
) : ComposeViewHolder(compose, parentView)

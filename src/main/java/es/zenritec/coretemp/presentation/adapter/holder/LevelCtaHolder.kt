/*
 * A ComposeViewHolder bound to a RecyclerView parent whose only added state is a public, untyped
 * Function1 click listener, fixed at construction.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

@StabilityInferred(parameters = 0)
class LevelCtaHolder(compose: ComposeView, parentView: RecyclerView, val clickListener: Function1<*, *>) :
    ComposeViewHolder(compose, parentView)

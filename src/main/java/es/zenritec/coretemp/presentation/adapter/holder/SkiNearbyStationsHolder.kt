/*
 * A ComposeViewHolder whose parent can be any View, with no fields or behaviour beyond its base
 * class.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

@StabilityInferred(parameters = 0)
class SkiNearbyStationsHolder(compose: ComposeView, parentView: View) : ComposeViewHolder(compose, parentView)

/*
 * Wraps the header-station item binding as a RecyclerView holder; the binding's root is the item
 * view, and callers reach views through the binding.
 */
package es.zenritec.airquality.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.airquality.databinding.ItemAirQualityHeaderStationBinding

@StabilityInferred(parameters = 0)
class ExpandedViewHolder(
    val binding: ItemAirQualityHeaderStationBinding
) : RecyclerView.ViewHolder(binding.root)

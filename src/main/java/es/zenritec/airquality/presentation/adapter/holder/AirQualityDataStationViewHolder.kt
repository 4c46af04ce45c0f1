/*
 * Holds the data-station item binding as a RecyclerView holder, so that adapter code reaches the
 * row's views through the public binding.
 */
package es.zenritec.airquality.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.airquality.databinding.ItemAirQualityDataStationBinding

@StabilityInferred(parameters = 0)
class AirQualityDataStationViewHolder(
    val binding: ItemAirQualityDataStationBinding
) : RecyclerView.ViewHolder(binding.root)

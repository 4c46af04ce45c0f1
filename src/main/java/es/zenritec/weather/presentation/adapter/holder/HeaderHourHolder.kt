package es.zenritec.weather.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.weather.databinding.ItemHoursHeaderLayoutBinding

/**
 * ViewHolder for the hourly forecast list header, rendered with [ItemHoursHeaderLayoutBinding].
 */
class HeaderHourHolder(val binding: ItemHoursHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

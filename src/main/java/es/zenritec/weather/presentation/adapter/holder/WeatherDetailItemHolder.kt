package es.zenritec.weather.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.WeatherDetailItemLayoutBinding

/**
 * Wraps a weather detail row binding so WeatherDetailItemAdapter can fill its views in
 * onBindViewHolder.
 */
class WeatherDetailItemHolder(
    val binding: WeatherDetailItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root)

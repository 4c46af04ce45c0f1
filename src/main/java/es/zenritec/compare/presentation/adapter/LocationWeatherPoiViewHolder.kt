/*
 * Exposes the ItemLocationWeatherPoiBinding as a public field, so whatever binds these rows can
 * reach their views directly.
 */
package es.zenritec.compare.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.databinding.ItemLocationWeatherPoiBinding

class LocationWeatherPoiViewHolder(val binding: ItemLocationWeatherPoiBinding) :
    RecyclerView.ViewHolder(binding.root)

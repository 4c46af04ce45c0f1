/*
 * Keeps the binding of the single-legend row that MapLegendAdapter fills.
 */
package es.zenritec.maps.presentation.feature.type.adapter

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.LegendViewBinding

internal class SimpleMapLegendViewHolder(val binding: LegendViewBinding): RecyclerView.ViewHolder(binding.root)

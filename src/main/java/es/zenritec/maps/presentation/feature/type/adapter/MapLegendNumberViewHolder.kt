/*
 * Keeps the binding of one number cell so onBindViewHolder can set its text.
 */
package es.zenritec.maps.presentation.feature.type.adapter

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.maps.databinding.ViewLegendNumberBinding

internal class MapLegendNumberViewHolder(val binding: ViewLegendNumberBinding) : RecyclerView.ViewHolder(binding.root)

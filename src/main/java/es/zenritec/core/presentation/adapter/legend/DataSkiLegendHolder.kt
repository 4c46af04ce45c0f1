package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemSkiLegendDataBinding

/**
 * Holds the binding of a ski legend row; LegendAdapter sets its name and colour swatch.
 */
class DataSkiLegendHolder(val binding: ItemSkiLegendDataBinding) : RecyclerView.ViewHolder(binding.root)

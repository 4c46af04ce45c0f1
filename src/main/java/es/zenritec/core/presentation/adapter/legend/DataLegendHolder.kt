package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemLegendDataBinding

/**
 * Holds the binding of a plain legend row, whose name and value texts LegendAdapter fills.
 */
class DataLegendHolder(val binding: ItemLegendDataBinding) : RecyclerView.ViewHolder(binding.root)

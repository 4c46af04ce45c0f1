package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemPollenLegendDataBinding

/**
 * Holds the binding of a pollen legend row; LegendAdapter sets its texts and level background.
 */
class DataPollenLegendHolder(val binding: ItemPollenLegendDataBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds a legend data row binding for water temperature entries, with no binding logic.
 */
package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemLegendDataBinding

class WaterTempDataLegendHolder(
    val binding: ItemLegendDataBinding,
) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds the binding for a legend title row, with no binding logic of its own.
 */
package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemLegendTitleListBinding

class TitleLegendHolder(
    val binding: ItemLegendTitleListBinding,
) : RecyclerView.ViewHolder(binding.root)

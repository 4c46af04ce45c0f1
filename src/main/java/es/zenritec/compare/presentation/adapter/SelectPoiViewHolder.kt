/*
 * Holds the binding for one point-selection row, together with a selected flag that is fixed when
 * the holder is built.
 */
package es.zenritec.compare.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.databinding.SelectSectionItemBinding

@StabilityInferred(parameters = 0)
internal class SelectPoiViewHolder(val binding: SelectSectionItemBinding, val selected: Boolean) :
    RecyclerView.ViewHolder(binding.root)

/*
 * Holds the binding for the section that chooses the view type, so the adapter can reach its tab
 * layout.
 */
package es.zenritec.compare.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.databinding.TypeViewSectionItemBinding

@StabilityInferred(parameters = 0)
internal class SelectViewViewHolder(val binding: TypeViewSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root)

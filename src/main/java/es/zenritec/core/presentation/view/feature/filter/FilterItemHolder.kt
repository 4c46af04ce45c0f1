/*
 * A view holder that exposes the inflated filter item binding to its adapter.
 */
package es.zenritec.core.presentation.view.feature.filter

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.databinding.FilterItemHolderBinding

class FilterItemHolder(val binding: FilterItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root)
